package unnamed;

// The state of one network fetch: who gets the results and in which request context.
public final class FetchState {
    public interface Consumer {
        void onNewResult(byte[] bytes, boolean isLast);

        void onProgressUpdate(float progress);

        void onFailure(Throwable error);

        void onCancellation();
    }

    public final Consumer consumer;
    public final ProducerContext context;
    public long fetchCompleteTime;

    public FetchState(Consumer consumer, ProducerContext context) {
        this.consumer = consumer;
        this.context = context;
    }
}
