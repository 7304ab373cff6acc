package unnamed;

import kotlin.Metadata;

// Finds Kotlin classes through a class loader.
public final class ClassFinder {
    public final ClassLoader loader;

    public ClassFinder(ClassLoader loader) {
        this.loader = loader;
    }

    // Null when the class is missing or carries no Kotlin metadata.
    public FoundClass find(ClassKey key) {
        Class type;
        try {
            type = Class.forName(key.binaryName(), false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        Metadata metadata = (Metadata) type.getAnnotation(Metadata.class);
        return metadata == null ? null : new FoundClass(type, metadata);
    }
}
