package unnamed;

// Posts its callback to its handler when run.
public final class Producer implements Runnable {
    public final CallbackHandler handler;
    public final Runnable callback;

    public Producer(CallbackHandler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        handler.post(callback);
    }
}
