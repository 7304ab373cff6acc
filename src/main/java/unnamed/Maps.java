/*
 * Turns a Kotlin Pair into an immutable one-entry map of its first and second.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public class Maps {
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
