/*
 * Abstract base of unwrapped types that also act as simple type markers.
 */
package unnamed;

public abstract class RigidType extends UnwrappedType implements SimpleTypeMarker {
}
