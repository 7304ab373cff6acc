/*
 * Wraps a dotted name string and works on it by its last dot. Equality and hashing follow the
 * wrapped Name.
 */
package unnamed;

// A dotted name such as "kotlin.collections.List"; the empty name is the root package.
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final Name unsafe;

    public QualifiedName(String text) {
        this.unsafe = Name.of(text);
    }

    public QualifiedName parent() {
        if (unsafe.isRoot()) {
            // The root has no parent, so asking it for one is an illegal state.
            throw new IllegalStateException("root");
        }
        int dot = unsafe.text.lastIndexOf('.');
        // For example, a.b.c gives a.b, and a single segment such as kotlin gives ROOT.
        return dot < 0 ? ROOT : new QualifiedName(unsafe.text.substring(0, dot));
    }

    public Name shortName() {
        // Returns the text after the last dot: a.b.c gives c. A name with no dot comes back whole,
        // because -1 + 1 is 0.
        return Name.of(unsafe.text.substring(unsafe.text.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && unsafe.equals(((QualifiedName) other).unsafe);
    }

    @Override
    public int hashCode() {
        return unsafe.hashCode();
    }
}
