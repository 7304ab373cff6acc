/*
 * Static helpers for failed state checks, uninitialized lateinit access and null-aware equality.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public class Checks {
    public static void checkState(boolean value) {
        if (!value) {
            // The failure itself is raised by Failures.illegalState.
            Failures.illegalState("Check failed.");
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; null against a non-null value is not.
        return first == null ? second == null : first.equals(second);
    }
}
