package unnamed;

/** A screen stack's host: its owner holds the element registry and the header state listener. */
public final class ScreenStackHost {
    public final ScreenStackHost owner;
    public final ElementRegistry registry;
    public HeaderStateListener headerListener;

    /** A host without an owner owns itself. */
    public ScreenStackHost(ScreenStackHost owner, ElementRegistry registry) {
        this.owner = owner != null ? owner : this;
        this.registry = registry;
    }
}
