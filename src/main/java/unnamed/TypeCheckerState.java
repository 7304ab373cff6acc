/*
 * Bundles the fixed settings of one subtyping check: whether error types and stub types count as
 * equal to any type, plus the type system context, the type preparator and the refiner.
 */
package unnamed;

// The settings of one subtyping check.
public final class TypeCheckerState {
    public final boolean isErrorTypeEqualsToAnything;
    public final boolean isStubTypeEqualsToAnything;
    /**
     * Typed as Object, so any type system context can be passed.
     */
    public final Object typeSystemContext;
    public final DefaultTypePreparator preparator;
    public final TypeRefiner refiner;

    public TypeCheckerState(boolean isErrorTypeEqualsToAnything, boolean isStubTypeEqualsToAnything, Object typeSystemContext,
                            DefaultTypePreparator preparator, TypeRefiner refiner) {
        this.isErrorTypeEqualsToAnything = isErrorTypeEqualsToAnything;
        this.isStubTypeEqualsToAnything = isStubTypeEqualsToAnything;
        this.typeSystemContext = typeSystemContext;
        this.preparator = preparator;
        this.refiner = refiner;
    }
}
