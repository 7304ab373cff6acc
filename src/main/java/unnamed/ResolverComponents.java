package unnamed;

/** Shared services of Java member resolution; one qualifier resolver both extracts and merges. */
public final class ResolverComponents {
    public final QualifierResolver qualifierExtractor;
    public final QualifierResolver annotationsMerger;

    public ResolverComponents(QualifierResolver qualifierResolver) {
        this.qualifierExtractor = qualifierResolver;
        this.annotationsMerger = qualifierResolver;
    }
}
