/*
 * Passes bytes fetched into a pooled stream on to the request's consumer, as intermediate or final
 * results.
 */
package unnamed;

// Fetches image bytes from the network and hands partial and final results to the consumer.
public final class NetworkFetchProducer {
    public final Object byteArrayPool;
    public final Object bufferFactory;
    public final Object networkFetcher;

    public NetworkFetchProducer(PooledByteArrays byteArrayPool, MultiPurposeHolder bufferFactory, NetworkFetcher networkFetcher) {
        this.byteArrayPool = byteArrayPool;
        this.bufferFactory = bufferFactory;
        this.networkFetcher = networkFetcher;
    }

    public void handleIntermediateResult(PooledOutputStream output, FetchState state) {
        // Each result is a fresh copy of the bytes written so far.
        state.consumer.onNewResult(output.toByteArray(), false);
    }

    public void handleFinalResult(PooledOutputStream output, FetchState state) {
        ProducerContext context = state.context;
        // The listener calls and the origin extra come before the final result is handed over, so
        // they are already recorded when the consumer gets the last bytes.
        context.listener.onProducerFinishWithSuccess(context, "NetworkFetchProducer", null);
        context.listener.onUltimateProducerReached(context, "NetworkFetchProducer", true);
        context.putOriginExtra("network", "default");
        state.consumer.onNewResult(output.toByteArray(), true);
    }
}
