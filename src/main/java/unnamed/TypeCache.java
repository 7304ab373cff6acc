package unnamed;

// A cache of closeable values by key.
public interface TypeCache {
    CloseableRef putEntry(Object key, CloseableRef value);
    CloseableRef get(Object key);
    boolean containsAnnotation(KeyPredicate predicate);
    int removeAll(KeyFilter filter);
}
