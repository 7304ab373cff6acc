package unnamed;

import java.util.concurrent.Executor;

// Runs posted callbacks on its executor (a looper thread, or the caller's thread).
public final class CallbackHandler {
    private final Executor executor;

    public CallbackHandler(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable callback) {
        executor.execute(callback);
    }
}
