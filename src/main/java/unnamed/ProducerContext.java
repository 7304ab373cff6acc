/*
 * Carries a request's listener and the string extras producers record for it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// The context of one image request: its listener and the extras recorded about its origin.
public final class ProducerContext {
    /**
     * Called by producers when they succeed, fail, are cancelled or are the ultimate producer.
     */
    public interface Listener {
        void onProducerFinishWithSuccess(ProducerContext context, String producerName, Map extraMap);

        void onProducerFinishWithFailure(ProducerContext context, String producerName, Throwable error, Map extraMap);

        void onProducerFinishWithCancellation(ProducerContext context, String producerName);

        void onUltimateProducerReached(ProducerContext context, String producerName, boolean successful);
    }

    public final Listener listener;
    public final HashMap<String, String> extras = new HashMap<>();

    public ProducerContext(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each call overwrites both origin and origin_sub, so the last producer to call it decides
     * what is recorded; NetworkFetchProducer writes network and default.
     */
    public void putOriginExtra(String origin, String subcategory) {
        extras.put("origin", origin);
        extras.put("origin_sub", subcategory);
    }
}
