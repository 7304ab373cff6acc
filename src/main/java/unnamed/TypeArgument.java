/*
 * Holds one type argument and gives it value equality, a matching hash code and a Kotlin-style
 * text form.
 */
package unnamed;

// A type argument: a type with a use-site variance, or a star projection (type is what * stands for).
public final class TypeArgument implements TypeArgumentMarker, TypeProjectionHolder {
    public final TypeVariance variance;
    public final UnwrappedType type;
    public final boolean star;

    public TypeArgument(TypeVariance variance, UnwrappedType type, boolean star) {
        this.variance = variance;
        this.type = type;
        this.star = star;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeArgument)) {
            return false;
        }
        TypeArgument argument = (TypeArgument) other;
        // The star flag is compared too, so a star and a plain argument over the same type and
        // variance are not equal.
        return star == argument.star && variance == argument.variance && type.equals(argument.type);
    }

    @Override
    public int hashCode() {
        // The star flag adds 1, so a star and a plain argument with equal type and variance
        // usually hash apart.
        return type.hashCode() * 31 + variance.hashCode() + (star ? 1 : 0);
    }

    @Override
    public String toString() {
        if (star) {
            return "*";
        }
        // Invariant arguments print as the bare type; an OUT argument prints as "out " followed by
        // the type.
        return variance == TypeVariance.INV ? type.toString() : variance.name().toLowerCase() + " " + type;
    }
}
