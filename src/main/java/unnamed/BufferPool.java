package unnamed;

import java.util.ArrayList;

/**
 * Byte arrays pooled by bucket size: a request gets a free array of the smallest bucket that fits,
 * or a new one; a size above every bucket gets an unpooled array of exactly that size.
 */
public class BufferPool implements BytePool {
    public final int[] bucketSizes;
    public final ArrayList[] freeArrays;

    public BufferPool(int... bucketSizes) {
        this.bucketSizes = bucketSizes;
        this.freeArrays = new ArrayList[bucketSizes.length];
        for (int i = 0; i < bucketSizes.length; i++) {
            freeArrays[i] = new ArrayList();
        }
    }

    @Override
    public synchronized Object get(int size) {
        for (int i = 0; i < bucketSizes.length; i++) {
            if (bucketSizes[i] >= size) {
                ArrayList free = freeArrays[i];
                return free.isEmpty() ? new byte[bucketSizes[i]] : free.remove(free.size() - 1);
            }
        }
        return new byte[size];
    }

    @Override
    public synchronized void release(Object value) {
        int length = ((byte[]) value).length;
        for (int i = 0; i < bucketSizes.length; i++) {
            if (bucketSizes[i] == length) {
                freeArrays[i].add(value);
                return;
            }
        }
    }
}
