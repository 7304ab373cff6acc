package unnamed;

/** Type queries for signature enhancement, answered by the type model's TypeSystemOps. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** An error type tells nothing about nullability. */
    public static boolean isSkippableBound(TypeMarker type) {
        return TypeSystemOps.unwrap(type).getConstructor().has(TypeConstructor.ERROR);
    }

    /** Marked nullable, or flexible with a nullable upper bound. */
    public static boolean isNullable(TypeMarker type) {
        return FlexibleTypeUtils.upperIfFlexible(type).markedNullable;
    }
}
