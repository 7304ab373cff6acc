/*
 * A SimpleType that also carries annotations and an optional enhancement, and refines by handing
 * itself to a TypeRefiner.
 */
package unnamed;

import java.util.List;

/** A simple type of the model that carries annotations. */
public class ConcreteType extends SimpleType implements TypeModel {
    public final Iterable annotations;
    /**
     * Null unless set from outside; this class never assigns it.
     */
    public ResolvedType enhancement;

    public ConcreteType(TypeConstructorModel constructor, List<TypeArgument> arguments, boolean markedNullable, Iterable annotations) {
        super(constructor, arguments, markedNullable);
        this.annotations = annotations;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Unchanged nullability returns this; otherwise a new instance with the same constructor,
        // arguments and annotations.
        return nullable == markedNullable ? this : new ConcreteType(getConstructor(), arguments, nullable, annotations);
    }

    @Override
    public TypeConstructorModel getConstructor() {
        // The cast holds because the constructor only accepts a TypeConstructorModel for the super
        // call.
        return (TypeConstructorModel) this.constructor;
    }

    @Override
    public Iterable getAnnotations() {
        return this.annotations;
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
