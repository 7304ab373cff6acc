package unnamed;

// The default preparation of types for a subtyping check.
public final class DefaultTypePreparator {
    public static final DefaultTypePreparator INSTANCE = new DefaultTypePreparator();
}
