/*
 * Marker with no members; TypeArgument implements it and TypeSystemOps casts back to that.
 */
package unnamed;

public interface TypeArgumentMarker {
}
