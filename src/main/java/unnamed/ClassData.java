package unnamed;

// The serialized metadata of a Kotlin class: its data strings and string table.
public final class ClassData {
    public final ClassIdHolder key;
    public final String[] data;
    public final String[] strings;
    public final int[] metadataVersion;

    public ClassData(ClassIdHolder key, String[] data, String[] strings, int[] metadataVersion) {
        this.key = key;
        this.data = data;
        this.strings = strings;
        this.metadataVersion = metadataVersion;
    }
}
