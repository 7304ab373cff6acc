package unnamed;

// The pool of read buffers used while fetching.
public final class PooledByteArrays extends BufferPool {
    public PooledByteArrays(int... bucketSizes) {
        super(bucketSizes);
    }
}
