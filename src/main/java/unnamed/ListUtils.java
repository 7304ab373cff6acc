/*
 * listOf wraps Collections.singletonList, which gives an immutable list of one element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
