package unnamed;

// A module: the package of its built-in declarations and where its errors are reported.
public final class Owner {
    public final QualifiedName module;
    public final Collector reporter;

    public Owner(QualifiedName module, Collector reporter) {
        this.module = module;
        this.reporter = reporter;
    }
}
