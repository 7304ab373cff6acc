/*
 * Kinds of qualified name entries: a class, a package or a local name.
 */
package unnamed;

public enum QualifiedNameKind {
    CLASS,
    PACKAGE,
    LOCAL
}
