package unnamed;

// A deserialized package fragment: its scope lists its classes; components are bound once it is found.
public class LazyClassDescriptor extends PackageFragment {
    private final FragmentScope memberScope;
    public Components components;

    public LazyClassDescriptor(QualifiedName fqName, FragmentScope memberScope) {
        super(fqName);
        this.memberScope = memberScope;
    }

    public void bindComponents(Components components) {
        this.components = components;
    }

    public FragmentScope getMemberScope() {
        return memberScope;
    }
}
