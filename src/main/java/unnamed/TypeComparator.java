/*
 * One query: whether the first type constructor equals or is a subtype of the second.
 */
package unnamed;

public interface TypeComparator {
    boolean isEqualOrSubtype(TypeConstructorMarker first, TypeConstructorMarker second);
}
