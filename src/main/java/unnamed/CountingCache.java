/*
 * Client references come from get and putEntry, each raising the entry's clientCount. Entries
 * removed by putEntry, removeAll or eviction are marked orphan, and the cache's own reference is
 * closed only once no clients remain. Every close runs after the monitor is released, and an entry
 * that leaves the exclusive map is also removed from its observer's record set.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.IntSupplier;

/**
 * A memory cache that counts the client references of each entry. Entries without clients are
 * exclusive: they are evicted, least recently released first, while the cache holds more entries
 * than its limit. The limit is read again from its supplier at most every five minutes.
 */
public final class CountingCache implements TypeCache {
    /**
     * Every live entry by key, whether or not clients hold it.
     */
    public final LinkedMap cachedEntries = new LinkedMap();
    /**
     * Declared as Object and cast to LinkedMap at each use; eviction always takes its first key.
     */
    public final Object exclusiveEntries = new LinkedMap();
    public final IntSupplier maxEntriesSupplier;
    public final LazyValue observer;
    public int maxEntries;
    public long lastParamsCheck;

    public CountingCache(IntSupplier maxEntriesSupplier, LazyValue observer) {
        this.maxEntriesSupplier = maxEntriesSupplier;
        this.observer = observer;
        // The limit is read once here and afterwards only by maybeUpdateCacheParams.
        this.maxEntries = maxEntriesSupplier.getAsInt();
        this.lastParamsCheck = SystemClock.uptimeMillis();
    }

    @Override
    public CloseableRef get(Object key) {
        synchronized (this) {
            CacheEntry entry = (CacheEntry) cachedEntries.get(key);
            if (entry == null) {
                return null;
            }
            // A fetched entry gains a client, so it stops being an eviction candidate.
            if (((LinkedMap) exclusiveEntries).remove(key) != null) {
                forget(entry);
            }
            return newClientReference(entry);
        }
    }

    @Override
    public CloseableRef putEntry(Object key, CloseableRef value) {
        CloseableRef toClose = null;
        CloseableRef clientReference;
        synchronized (this) {
            CacheEntry old = (CacheEntry) cachedEntries.remove(key);
            if (old != null) {
                if (((LinkedMap) exclusiveEntries).remove(key) != null) {
                    forget(old);
                }
                // The replaced entry is orphaned; its reference is closed now only if no client
                // still holds it.
                old.isOrphan = true;
                toClose = referenceToClose(old);
            }
            CacheEntry entry = new CacheEntry(key, CloseableRef.cloneOrNull(value), observer);
            cachedEntries.put(key, entry);
            clientReference = newClientReference(entry);
        }
        // Closing and eviction run outside the lock; the new entry already has a client and is not
        // exclusive, so eviction cannot drop it.
        CloseableRef.closeSafely(toClose);
        maybeEvictEntries();
        return clientReference;
    }

    @Override
    public synchronized boolean containsAnnotation(KeyPredicate predicate) {
        for (Object key : cachedEntries.keySet()) {
            if (predicate.apply(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int removeAll(KeyFilter filter) {
        ArrayList toClose = new ArrayList();
        synchronized (this) {
            Iterator iterator = cachedEntries.values().iterator();
            while (iterator.hasNext()) {
                CacheEntry entry = (CacheEntry) iterator.next();
                if (filter.apply(entry.key)) {
                    iterator.remove();
                    if (((LinkedMap) exclusiveEntries).remove(entry.key) != null) {
                        forget(entry);
                    }
                    entry.isOrphan = true;
                    toClose.add(referenceToClose(entry));
                }
            }
        }
        for (Object reference : toClose) {
            CloseableRef.closeSafely((CloseableRef) reference);
        }
        maybeUpdateCacheParams();
        maybeEvictEntries();
        // One count per removed entry, including those whose reference was left open because
        // clients remain.
        return toClose.size();
    }

    // The cache's own reference, once the entry is out of the cache and has no clients left.
    public synchronized CloseableRef referenceToClose(CacheEntry entry) {
        // Null while the entry is still cached or still has clients; the caller then closes
        // nothing for it.
        return entry.isOrphan && entry.clientCount == 0 ? entry.value : null;
    }

    public void maybeUpdateCacheParams() {
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            // 300000 ms is five minutes; a call 199000 ms after the last check returns at once.
            if (now - lastParamsCheck < 300000) {
                return;
            }
            // The timestamp moves before the supplier is asked, so other callers in the same
            // window skip the read, and the supplier runs outside the lock.
            lastParamsCheck = now;
        }
        int max = maxEntriesSupplier.getAsInt();
        synchronized (this) {
            maxEntries = max;
        }
    }

    public void maybeEvictEntries() {
        ArrayList toClose = new ArrayList();
        synchronized (this) {
            LinkedMap exclusives = (LinkedMap) exclusiveEntries;
            // Entries with clients are never evicted here, so the cache can stay over its limit:
            // with a limit of 2, four entries and one exclusive, one is evicted and three remain.
            while (cachedEntries.size() > maxEntries && !exclusives.isEmpty()) {
                Object key = exclusives.keySet().iterator().next();
                CacheEntry entry = (CacheEntry) exclusives.remove(key);
                cachedEntries.remove(key);
                forget(entry);
                entry.isOrphan = true;
                toClose.add(referenceToClose(entry));
            }
        }
        for (Object reference : toClose) {
            CloseableRef.closeSafely((CloseableRef) reference);
        }
    }

    private CloseableRef newClientReference(CacheEntry entry) {
        entry.clientCount++;
        // The holder of kind 5 ties the client reference back to this entry and this cache.
        return new CloseableRef(entry.value.get(), new MultiPurposeHolder(entry, 5, this));
    }

    // An entry that stops being exclusive leaves its observer's records.
    private void forget(CacheEntry entry) {
        if (entry.observer != null) {
            RecordSet records = (RecordSet) entry.observer.value;
            // The record set is locked on its own monitor, not on this cache's.
            synchronized (records) {
                records.keys.remove(entry.key);
            }
        }
    }
}
