package unnamed;

public final class es6 {
    // Bit 16 of defaults (or a null refiner) takes the default refiner.
    public static TypeCheckerState a(boolean isErrorTypeEqualsToAnything, Object context, TypeRefiner refiner, int defaults) {
        if ((defaults & 16) != 0 || refiner == null) {
            refiner = DefaultTypeRefiner.INSTANCE;
        }
        return new TypeCheckerState(isErrorTypeEqualsToAnything, true, context, DefaultTypePreparator.INSTANCE, refiner);
    }
}
