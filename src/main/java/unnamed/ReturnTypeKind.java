/*
 * Kind of a return type; UNKNOWN is its only value.
 */
package unnamed;

public enum ReturnTypeKind {
    UNKNOWN
}
