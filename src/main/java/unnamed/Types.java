package unnamed;

public final class Types {
    private Types() {
    }

    /** An error type: no classifier to look at. */
    public static boolean isSpecial(TypeModel type) {
        return TypeChecks.isSkippableBound(type);
    }
}
