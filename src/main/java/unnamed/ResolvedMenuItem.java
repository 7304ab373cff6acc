/*
 * Pairs a menu item's id with its resolved configuration.
 */
package unnamed;

public final class ResolvedMenuItem {
    public final String id;
    public final MenuItemConfig config;

    public ResolvedMenuItem(String id, MenuItemConfig config) {
        this.id = id;
        this.config = config;
    }
}
