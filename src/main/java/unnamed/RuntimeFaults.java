/*
 * Reports a failed state check by passing message on to Failures.illegalState.
 */
package unnamed;

public class RuntimeFaults {
    public static void fail(String message) {
        Failures.illegalState(message);
    }
}
