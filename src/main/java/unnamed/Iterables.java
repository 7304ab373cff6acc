/*
 * Passes both arguments unchanged to CollectionUtils.sizeOrDefault.
 */
package unnamed;

public final class Iterables {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
