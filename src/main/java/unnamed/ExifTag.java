package unnamed;

// One tag: its value type word and its name.
public final class ExifTag {
    public final String valueType;
    public final String name;

    public ExifTag(String valueType, String name) {
        this.valueType = valueType;
        this.name = name;
    }
}
