/*
 * Hears a simple type being bound to a constructor or being unregistered.
 */
package unnamed;

public interface TypeRegistry {
    void onTypeBound(SimpleTypeMarker type, TypeConstructorMarker typeConstructor);
    void unregisterType(SimpleTypeMarker type);
}
