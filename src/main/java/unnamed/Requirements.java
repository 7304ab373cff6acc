package unnamed;

public class Requirements {
    // Kotlin's require(): a failed requirement is an illegal argument.
    public static void fail(String message) {
        ErrorReporter.illegalArgument(message);
    }
}
