/*
 * Iterable helpers: a size hint, string joining with default-flag bits, deduplication into an
 * ordered set, and the sole element of a list.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class CollectionUtils {
    // A collection's size, or the default for other iterables (a capacity hint).
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    // Bits of defaults: 2 prefix, 4 postfix and 32 transform take their defaults.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item but the first: items a and b with separator ",
            // ", defaults 6 and no transform give "a, b".
            if (count++ > 0) {
                builder.append(separator);
            }
            // Without a transform the item is appended through its string form.
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        return builder.append(postfix).toString();
    }

    public static Set toSet(Iterable items) {
        // Insertion order keeps each element at its first occurrence; later duplicates are
        // dropped.
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Object single(List items) {
        // Empty and multi-element lists both throw, so a returned value is always the list's only
        // element.
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (items.size() > 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return items.get(0);
    }
}
