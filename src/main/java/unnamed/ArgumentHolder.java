package unnamed;

/** What TaggedDispatcher tag 3 needs of a signature part: skip raw types' arguments, and its context. */
public final class ArgumentHolder {
    public final boolean enabled;
    public final MemberVisitor context;

    public ArgumentHolder(boolean enabled, MemberVisitor context) {
        this.enabled = enabled;
        this.context = context;
    }
}
