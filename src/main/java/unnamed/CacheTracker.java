/*
 * Ignores the keys and only counts calls; the synchronized methods keep concurrent increments from
 * being lost.
 */
package unnamed;

// Counts cache puts, hits and misses.
public class CacheTracker {
    public int puts;
    public int hits;
    public int misses;

    public synchronized void onCachePut(Object key) {
        puts++;
    }

    public synchronized void onCacheHit(Object key) {
        hits++;
    }

    public synchronized void onCacheMiss(Object key) {
        misses++;
    }
}
