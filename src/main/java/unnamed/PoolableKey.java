package unnamed;

import java.util.ArrayDeque;

// A size key for the grouped LRU map; offer() hands it back to its key pool for reuse.
public final class PoolableKey {
    public final int size;
    public final ArrayDeque<PoolableKey> pool;

    public PoolableKey(int size, ArrayDeque<PoolableKey> pool) {
        this.size = size;
        this.pool = pool;
    }

    public void offer() {
        if (pool.size() < 20) {
            pool.offer(this);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PoolableKey && ((PoolableKey) other).size == size;
    }

    @Override
    public int hashCode() {
        return size;
    }

    @Override
    public String toString() {
        return "[" + size + "]";
    }
}
