/*
 * The constructor, the arguments and the nullability all come from the lower bound; the upper
 * bound counts only in equality, hashing and printing.
 */
package unnamed;

import java.util.List;

// A type known only to lie between its two bounds (e.g. a platform type T! = T..T?).
public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.constructor;
    }

    @Override
    public List<TypeArgument> getArguments() {
        return lowerBound.arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.markedNullable;
    }

    @Override
    public boolean equals(Object other) {
        // The getClass check means a subclass never equals a plain FlexibleType, even when the
        // bounds match.
        return other instanceof FlexibleType && other.getClass() == getClass()
                && lowerBound.equals(((FlexibleType) other).lowerBound) && upperBound.equals(((FlexibleType) other).upperBound);
    }

    @Override
    public int hashCode() {
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override
    public String toString() {
        // Printed as (lower..upper), for example (T..T?).
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
