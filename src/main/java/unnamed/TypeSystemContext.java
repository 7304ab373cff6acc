package unnamed;

/** The classic type system context: type queries over the model's types. */
public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    public TypeConstructorModel typeConstructor(TypeMarker type) {
        return (TypeConstructorModel) TypeSystemOps.unwrap(type).getConstructor();
    }
}
