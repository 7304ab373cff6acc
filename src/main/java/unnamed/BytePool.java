package unnamed;

// A pool of byte arrays: get hands out an array of at least the asked size, release takes it back.
public interface BytePool {
    Object get(int size);

    void release(Object value);
}
