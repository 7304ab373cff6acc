package unnamed;

import android.util.Log;

// Debug logging.
public final class fi1 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
