/*
 * Whether a type may hold null; NullabilityInfo pairs it with a warning flag.
 */
package unnamed;

public enum Nullability {
    NULLABLE,
    NOT_NULL
}
