package unnamed;

// A Java class as a classifier.
public final class JavaClassRef extends ClassHolder implements ValueHolder {
    public JavaClassRef(Class type) {
        super(type);
    }

    // Null for a local or anonymous class, which has no qualified name.
    public QualifiedName getFqName() {
        String name = type.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }
}
