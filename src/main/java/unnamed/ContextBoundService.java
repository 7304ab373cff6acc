package unnamed;

import android.content.Context;

// A service bound to the application context and its configuration.
public final class ContextBoundService {
    public final Context context;
    public final ServiceConfig config;

    public ContextBoundService(Context context, ServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }
}
