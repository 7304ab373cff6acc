package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public class MapUtils {
    // Keys keep the order of the pairs; a later pair with the same key wins.
    public static Map<Object, Object> mapOf(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
