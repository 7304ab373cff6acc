package unnamed;

// The arguments of an annotation that has none.
public final class NoArguments {
    public static final NoArguments INSTANCE = new NoArguments();
}
