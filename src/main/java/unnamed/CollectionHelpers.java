/*
 * An empty array yields the shared NoElements.LIST rather than a new wrapper.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class CollectionHelpers {
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : NoElements.LIST;
    }
}
