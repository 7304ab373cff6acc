/*
 * Clamps an int into a range; the lower bound is checked first.
 */
package unnamed;

public class Ranges {
    public static int coerceIn(int value, int min, int max) {
        // For example, (-3, 0, 10) gives 0, (15, 0, 10) gives 10 and (4, 0, 10) gives 4.
        return value < min ? min : Math.min(value, max);
    }
}
