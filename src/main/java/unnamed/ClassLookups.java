package unnamed;

public final class ClassLookups {
    // The Kotlin class for the key, if its metadata version is one this reader understands.
    public static FoundClass find(ClassFinder finder, ClassKey key, MetadataVersions version) {
        FoundClass found = finder.find(key);
        if (found == null || !version.isCompatible(found.metadata.mv())) {
            return null;
        }
        return found;
    }
}
