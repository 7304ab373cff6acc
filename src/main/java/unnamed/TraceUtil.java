/*
 * Reports whether Android system tracing is currently enabled.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
