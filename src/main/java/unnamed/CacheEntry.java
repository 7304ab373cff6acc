package unnamed;

// A cached value with its count of client references; an orphan is no longer in the cache.
public final class CacheEntry {
    public final Object key;
    public final CloseableRef value;
    public final LazyValue observer;
    public int clientCount;
    public boolean isOrphan;

    public CacheEntry(Object key, CloseableRef value, LazyValue observer) {
        this.key = key;
        this.value = value;
        this.observer = observer;
    }
}
