package unnamed;

import android.content.Context;

// The transport runtime: set up once with b(context), then reached with a().
public final class ad5 {
    public static ad5 instance;

    public final Context context;

    public ad5(Context context) {
        this.context = context;
    }

    public static synchronized void b(Context context) {
        if (instance == null) {
            instance = new ad5(context.getApplicationContext());
        }
    }

    public static synchronized ad5 a() {
        return instance;
    }

    public yc5 c(kx destination) {
        return new yc5(destination);
    }
}
