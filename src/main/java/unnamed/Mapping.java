package unnamed;

// A declaration that owns type parameters, with its annotations.
public final class Mapping {
    private final AnnotationList annotations;

    public Mapping(AnnotationList annotations) {
        this.annotations = annotations;
    }

    public AnnotationList getAnnotations() {
        return annotations;
    }
}
