package unnamed;

// The view of one package of a module.
public final class ScopeProvider {
    public final PackageProvider module;
    public final QualifiedName fqName;
    public final Scope scope;

    public ScopeProvider(PackageProvider module, QualifiedName fqName, Scope scope) {
        this.module = module;
        this.fqName = fqName;
        this.scope = scope;
    }
}
