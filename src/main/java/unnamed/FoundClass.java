package unnamed;

import kotlin.Metadata;

// A Kotlin class file found for a class id, with its metadata annotation.
public final class FoundClass {
    public final Class classFile;
    public final Metadata metadata;

    public FoundClass(Class classFile, Metadata metadata) {
        this.classFile = classFile;
        this.metadata = metadata;
    }
}
