package unnamed;

/** The root of a type's argument tree, with the qualifiers extracted for it. */
public final class TypeNode extends TypeArgumentRequest {
    public TypeNode(TypeMarker type, QualifierDefaults qualifiers, TypeParameterRef parameter) {
        super(type, qualifiers, parameter);
    }
}
