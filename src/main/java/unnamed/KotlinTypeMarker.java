/*
 * An interface with no members; FlexibleTypeUtils takes it and casts types to SimpleType.
 */
package unnamed;

public interface KotlinTypeMarker {
}
