/*
 * Holds a class id as two qualified names and derives from them the outer class id, the short name
 * and a slash-separated string form. Equality and hashing use both parts.
 */
package unnamed;

// A class id: package name plus the dotted name relative to it (Outer.Inner).
public class ClassIdHolder {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;

    public ClassIdHolder(QualifiedName packageName, QualifiedName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public ClassIdHolder(String packageName, String relativeName) {
        this(new QualifiedName(packageName), new QualifiedName(relativeName));
    }

    // Null for a top-level class.
    public ClassIdHolder outerClassId() {
        // Example: package a.b with Outer.Inner gives parent Outer, hence id (a.b, Outer); for
        // plain Outer the parent is the root, so null is returned.
        QualifiedName outer = relativeName.parent();
        return outer.unsafe.isRoot() ? null : new ClassIdHolder(packageName, outer);
    }

    public Name shortName() {
        return relativeName.shortName();
    }

    public String asString() {
        // Example: package a.b with Outer.Inner gives "a/b/Outer.Inner"; in the root package it
        // gives "Outer.Inner" with no leading slash.
        String packagePath = packageName.unsafe.isRoot() ? "" : packageName.unsafe.text.replace('.', '/') + "/";
        return packagePath + relativeName.unsafe.text;
    }

    @Override
    public boolean equals(Object other) {
        // Both parts must match, and hashCode combines the same two parts, keeping it consistent
        // with equals.
        return other instanceof ClassIdHolder && packageName.equals(((ClassIdHolder) other).packageName)
                && relativeName.equals(((ClassIdHolder) other).relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }
}
