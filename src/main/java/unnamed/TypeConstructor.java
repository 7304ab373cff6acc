package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

// A class, type parameter or intersection that types are built from; equal only to itself.
public class TypeConstructor implements TypeConstructorMarker, ClassifierMarker {
    public static final int FINAL = 1;
    public static final int DENOTABLE = 2;
    public static final int INLINE = 4;
    public static final int FUNCTION = 8;
    public static final int PRIMITIVE = 16;
    public static final int ANY = 32;
    public static final int NOTHING = 64;
    public static final int ERROR = 128;
    public static final int INTERSECTION = 256;

    public final String name;
    public final List<TypeParameter> parameters;
    public final Collection<UnwrappedType> supertypes;
    public final int flags;
    // The declaring classifier: the constructor itself, or the type parameter it stands for.
    public ClassifierMarker classifier = this;

    public TypeConstructor(String name, List<TypeParameter> parameters, Collection<UnwrappedType> supertypes, int flags) {
        this.name = name;
        this.parameters = parameters;
        this.supertypes = supertypes;
        this.flags = flags;
    }

    public boolean has(int flag) {
        return (flags & flag) != 0;
    }

    // Intersection constructors are equal when they intersect the same types; others only to themselves.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return has(INTERSECTION) && other instanceof TypeConstructor && ((TypeConstructor) other).has(INTERSECTION)
                && new HashSet<>(supertypes).equals(new HashSet<>(((TypeConstructor) other).supertypes));
    }

    @Override
    public int hashCode() {
        return has(INTERSECTION) ? new HashSet<>(supertypes).hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
