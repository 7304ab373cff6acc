package unnamed;

import java.util.Arrays;
import java.util.List;

// A named type with type arguments, e.g. List<T>.
public final class TypeMapping {
    public final String name;
    public final List arguments;

    public TypeMapping(String name, TypeMapping... arguments) {
        this.name = name;
        this.arguments = Arrays.asList(arguments);
    }

    // True when other is this type or occurs among its arguments, at any depth.
    public boolean matches(TypeMapping other) {
        if (this == other) {
            return true;
        }
        for (Object argument : arguments) {
            if (((TypeMapping) argument).matches(other)) {
                return true;
            }
        }
        return false;
    }
}
