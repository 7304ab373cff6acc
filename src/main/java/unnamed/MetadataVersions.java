package unnamed;

// A Kotlin metadata version; INSTANCE is the one this reader writes.
public final class MetadataVersions extends MetadataVersion {
    public static final MetadataVersions INSTANCE = new MetadataVersions(2, 2, 0);

    public MetadataVersions(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    /**
     * Versions 0.x and 1.0 are never compatible; others are up to one minor version ahead of this
     * one, e.g. 2.3 for 2.2.
     */
    public boolean isCompatible(int[] version) {
        int otherMajor = version.length > 0 ? version[0] : 0;
        int otherMinor = version.length > 1 ? version[1] : 0;
        if (otherMajor == 0 || (otherMajor == 1 && otherMinor == 0)) {
            return false;
        }
        return otherMajor < numbers[0] || (otherMajor == numbers[0] && otherMinor <= numbers[1] + 1);
    }
}
