/*
 * Keeps one process-wide runtime that holds an application context. Both static methods
 * synchronize on the class, so a reader sees the instance that initialize stored.
 */
package unnamed;

import android.content.Context;

// The transport runtime: set up once with initialize(context), then reached with getInstance().
public final class TransportRuntime {
    public static TransportRuntime instance;

    public final Context context;

    public TransportRuntime(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            // Stores the given context's application context. Once an instance exists, later calls
            // do nothing, so the first context is kept.
            instance = new TransportRuntime(context.getApplicationContext());
        }
    }

    public static synchronized TransportRuntime getInstance() {
        // Returns null until initialize has run.
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        // Each call makes a new factory; the runtime's context is not passed to it.
        return new TransportFactory(destination);
    }
}
