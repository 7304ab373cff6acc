package unnamed;

// A declared type as resolved.
public final class TypeHolder {
    private final TypeMapping type;

    public TypeHolder(TypeMapping type) {
        this.type = type;
    }

    public TypeMapping resolvedType() {
        return type;
    }
}
