package unnamed;

import android.util.Log;

// Failures of state checks: Kotlin's error() and its "unknown type" reports (thrown), and unknown property indexes (logged).
public class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Appends the offending class to the message begun in builder, then fails.
    public static void fail(StringBuilder builder, Object kotlinClass) {
        builder.append(kotlinClass);
        throw new IllegalStateException(builder.toString());
    }

    // Reports an index that no property has; the caller goes on.
    public static void unknownIndex(String index) {
        Log.w("Failures", "Unknown index: " + index);
    }
}
