package unnamed;

// A Kotlin metadata version; INSTANCE is the one this reader writes.
public final class MetadataVersions {
    public static final MetadataVersions INSTANCE = new MetadataVersions(2, 2, 0);
    public final int major;
    public final int minor;
    public final int patch;

    public MetadataVersions(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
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
        return otherMajor < major || (otherMajor == major && otherMinor <= minor + 1);
    }
}
