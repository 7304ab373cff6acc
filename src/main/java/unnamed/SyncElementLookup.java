package unnamed;

public final class SyncElementLookup {
    private SyncElementLookup() {
    }

    /** The registered config for key, or null. */
    public static MenuItemConfig find(ElementRegistry registry, String key) {
        return registry.elements.get(key);
    }
}
