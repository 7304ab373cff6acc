/*
 * A not-null wrapper that shares its original's constructor and arguments and bases equality and
 * hash on that original.
 */
package unnamed;

// T & Any: the original type with null excluded.
public final class DefinitelyNotNullType extends SimpleType {
    public final SimpleType original;

    public DefinitelyNotNullType(SimpleType original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Asking for nullable unwraps to the nullable original; asking for not-null keeps this.
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefinitelyNotNullType && original.equals(((DefinitelyNotNullType) other).original);
    }

    @Override
    public int hashCode() {
        // Adding one keeps this hash apart from the original's own.
        return original.hashCode() + 1;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
