/*
 * Takes its constructor and annotations from the lower bound, cast to ConcreteType. refine passes
 * the whole type to the refiner's substituteType and casts the result to TypeModel.
 */
package unnamed;

/** A raw Java type: flexible from its lower bound to its nullable upper bound. */
public class SpecialTypeModel extends FlexibleType implements TypeModel {
    /**
     * Null until assigned; getEnhancement returns it as it is.
     */
    public ResolvedType enhancement;

    public SpecialTypeModel(ConcreteType lowerBound, ConcreteType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public TypeConstructorModel getConstructor() {
        return ((ConcreteType) this.lowerBound).getConstructor();
    }

    @Override
    public Iterable getAnnotations() {
        return ((ConcreteType) this.lowerBound).annotations;
    }

    @Override
    public ResolvedType getEnhancement() {
        return this.enhancement;
    }

    @Override
    public TypeModel refine(TypeRefiner refiner) {
        return (TypeModel) refiner.substituteType(this);
    }
}
