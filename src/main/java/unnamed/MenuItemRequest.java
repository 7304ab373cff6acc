/*
 * Pairs a menu item id and its source element with the config to apply to it.
 */
package unnamed;

public final class MenuItemRequest {
    public final String id;
    public final ElementSource source;
    public final MenuItemConfig config;

    public MenuItemRequest(String id, ElementSource source, MenuItemConfig config) {
        this.id = id;
        this.source = source;
        this.config = config;
    }
}
