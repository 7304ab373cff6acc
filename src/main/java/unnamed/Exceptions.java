/*
 * Two throw helpers: one for unsupported operations, and one for illegal arguments through
 * ErrorReporter.
 */
package unnamed;

public class Exceptions {
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void illegalArgument(String message) {
        ErrorReporter.illegalArgument(message);
    }
}
