package unnamed;

import java.util.LinkedHashMap;

// A map kept in insertion order, so its first key is the least recently added.
public final class LinkedMap extends LinkedHashMap {
}
