package unnamed;

// Resolves names and class data by index or key.
public interface TypeResolver {
    ClassData findDescriptor(ClassKey key);
    String getString(int index);
    String getQualifiedClassName(int index);
    boolean getBooleanFlag(int index);
}
