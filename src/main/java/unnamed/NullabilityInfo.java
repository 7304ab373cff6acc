package unnamed;

/** A nullability and whether it came from warning-only replacements. */
public final class NullabilityInfo {
    public final Nullability nullability;
    public final boolean forWarningOnly;

    public NullabilityInfo(Nullability nullability, boolean forWarningOnly) {
        this.nullability = nullability;
        this.forWarningOnly = forWarningOnly;
    }
}
