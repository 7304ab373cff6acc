package unnamed;

// A module whose package views are made by TaggedDispatcher tag 26.
public final class PackageProvider {
    public final Scope scope;

    public PackageProvider(Scope scope) {
        this.scope = scope;
    }
}
