/*
 * Marker interface with no members, the supertype of ClassifierHolder.
 */
package unnamed;

public interface ClassifierMarker {
}
