package unnamed;

// A Java class as a classifier.
public final class JavaClassRef implements ValueHolder {
    public final Class type;

    public JavaClassRef(Class type) {
        this.type = type;
    }

    // Null for a local or anonymous class, which has no qualified name.
    public QualifiedName getFqName() {
        String name = type.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }
}
