package unnamed;

// The class an override is looked at from, and the modifier flags (java.lang.reflect.Modifier) it must have.
public final class OverrideContext {
    public final Class target;
    public final int flags;

    public OverrideContext(Class target, int flags) {
        this.target = target;
        this.flags = flags;
    }
}
