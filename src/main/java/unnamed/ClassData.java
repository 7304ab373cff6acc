package unnamed;

// The serialized metadata of a Kotlin class: its data strings and string table.
public final class ClassData {
    public final ClassKey key;
    public final String[] data;
    public final String[] strings;
    public final int[] metadataVersion;

    public ClassData(ClassKey key, String[] data, String[] strings, int[] metadataVersion) {
        this.key = key;
        this.data = data;
        this.strings = strings;
        this.metadataVersion = metadataVersion;
    }
}
