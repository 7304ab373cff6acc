/*
 * Marks a simple type that also serves as a type argument list.
 */
package unnamed;

public interface SimpleTypeMarker extends KotlinTypeMarker, TypeArgumentListMarker {
}
