/*
 * List helpers: the first element or null, and a copy of an iterable in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionExt {
    public static Object firstOrNull(List items) {
        // Null also comes back when the first element is itself null.
        return items.isEmpty() ? null : items.get(0);
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
