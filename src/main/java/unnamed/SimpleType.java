/*
 * A type made of a constructor, its argument list and a nullability flag, all in final fields.
 * Equality, hashing and printing all use exactly these three.
 */
package unnamed;

import java.util.List;

public class SimpleType extends RigidType {
    public final TypeConstructor constructor;
    public final List<TypeArgument> arguments;
    public final boolean markedNullable;

    public SimpleType(TypeConstructor constructor, List<TypeArgument> arguments, boolean markedNullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeArgument> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    // The same type, marked nullable or not.
    public SimpleType withNullability(boolean nullable) {
        // Returns this when the flag already matches. Otherwise it makes a new type with the same
        // constructor and argument list and the new flag.
        return nullable == markedNullable ? this : new SimpleType(constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object other) {
        // The runtime classes must match, so a subclass instance never equals a plain SimpleType
        // even when its fields are equal.
        if (!(other instanceof SimpleType) || other.getClass() != getClass()) {
            return false;
        }
        SimpleType type = (SimpleType) other;
        return constructor.equals(type.constructor) && arguments.equals(type.arguments) && markedNullable == type.markedNullable;
    }

    @Override
    public int hashCode() {
        // Equal types give equal hashes. The nullable and non-null forms of one type differ by
        // exactly 1, because the flag is added after doubling.
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 2 + (markedNullable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(constructor.toString());
        // An empty argument list prints no angle brackets.
        if (!arguments.isEmpty()) {
            builder.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                // Puts a comma and a space before every argument except the first.
                builder.append(i > 0 ? ", " : "").append(arguments.get(i));
            }
            builder.append('>');
        }
        // If the constructor prints as Map and the arguments as K and V, a nullable type prints as
        // Map<K, V>?.
        return markedNullable ? builder.append('?').toString() : builder.toString();
    }
}
