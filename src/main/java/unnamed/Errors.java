package unnamed;

public class Errors {
    public static void fail(Object message) {
        Failures.illegalState(String.valueOf(message));
    }

    // A null passed where a @NotNull parameter is declared.
    public static void nullArgument(String message) {
        ErrorReporter.illegalArgument(message);
    }
}
