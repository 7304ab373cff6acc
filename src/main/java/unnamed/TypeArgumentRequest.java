package unnamed;

/** A type (null for a star projection) with the qualifiers in force and the parameter it fills. */
public class TypeArgumentRequest {
    public final TypeMarker type;
    public final AnnotationSet annotations;
    public final TypeParameterRef parameter;

    public TypeArgumentRequest(TypeMarker type, AnnotationSet annotations, TypeParameterRef parameter) {
        this.type = type;
        this.annotations = annotations;
        this.parameter = parameter;
    }
}
