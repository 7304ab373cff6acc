/*
 * Resolves a key against an ElementRegistry, either at once from its registered elements or by
 * queueing the callback in the registry's per-key waiting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AsyncElementLookup {
    /**
     * Static helper only; no instances are made.
     */
    private AsyncElementLookup() {
    }

    /** Completes at once when key is registered, otherwise when ElementRegistry.register brings it. */
    public static void find(ElementRegistry registry, String key, ResolutionCallback callback) {
        MenuItemConfig config = registry.elements.get(key);
        if (config != null) {
            callback.invoke(config);
            return;
        }
        // Callbacks for one key pile up in arrival order, with no de-duplication: the same
        // callback added twice is queued twice.
        List<ResolutionCallback> callbacks = registry.waiting.get(key);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            registry.waiting.put(key, callbacks);
        }
        callbacks.add(callback);
    }
}
