package unnamed;

// Thrown failures of state checks: Kotlin's error() and its "unknown type" reports.
public class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Appends the offending class to the message begun in builder, then fails.
    public static void fail(StringBuilder builder, Object kotlinClass) {
        builder.append(kotlinClass);
        throw new IllegalStateException(builder.toString());
    }

    public static void unknownIndex(String index) {
        throw new IndexOutOfBoundsException("Unknown index: " + index);
    }
}
