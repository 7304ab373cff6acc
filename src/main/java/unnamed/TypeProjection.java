package unnamed;

import java.util.List;

// A property type in a descriptor: its class, whether it is nullable, and its type arguments.
public class TypeProjection {
    public final Class<?> type;
    public final boolean nullable;
    public final List<TypeProjection> arguments;

    public TypeProjection(Class<?> type, boolean nullable, List<TypeProjection> arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
