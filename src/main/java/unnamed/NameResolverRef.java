package unnamed;

// The name resolver a class's metadata refers to by index: MultiPurposeHolder kind 25 holds the tables.
public final class NameResolverRef {
    public final MultiPurposeHolder names;

    public NameResolverRef(MultiPurposeHolder names) {
        this.names = names;
    }

    public String getString(int index) {
        return names.getString(index);
    }
}
