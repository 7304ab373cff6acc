package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Menu element configs by key, and the lookups still waiting for a key to be registered. */
public final class ElementRegistry {
    public final Map<String, MenuItemConfig> elements = new HashMap<>();
    public final Map<String, List<ResolutionCallback>> waiting = new HashMap<>();

    /** Stores the config and completes every lookup that waits for this key, once. */
    public void register(String key, MenuItemConfig config) {
        this.elements.put(key, config);
        List<ResolutionCallback> callbacks = this.waiting.remove(key);
        if (callbacks != null) {
            for (ResolutionCallback callback : callbacks) {
                callback.invoke(config);
            }
        }
    }
}
