package unnamed;

import java.util.List;

// A type with its wrappers removed: a rigid (simple) type or a flexible one.
public abstract class UnwrappedType implements TypeOperand, TypeMarker {
    public abstract TypeConstructor getConstructor();

    public abstract List<TypeArgument> getArguments();

    public abstract boolean isMarkedNullable();
}
