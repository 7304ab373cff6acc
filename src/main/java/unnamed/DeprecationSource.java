package unnamed;

// The built-ins member source whose List members get deprecations (TaggedDispatcher tag 20).
public final class DeprecationSource {
    public final Owner owner;

    public DeprecationSource(Owner owner) {
        this.owner = owner;
    }
}
