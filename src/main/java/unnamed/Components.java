package unnamed;

// What class lookup needs: class providers asked first, the class data finder, the package fragments.
public final class Components {
    public final Iterable providers;
    public final Resolver classDataFinder;
    public final FragmentProvider fragmentProvider;

    public Components(Iterable providers, Resolver classDataFinder, FragmentProvider fragmentProvider) {
        this.providers = providers;
        this.classDataFinder = classDataFinder;
        this.fragmentProvider = fragmentProvider;
    }
}
