/*
 * Holds one helper that always throws ArithmeticException for an index overflow.
 */
package unnamed;

public class CollectionErrors {
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
