package unnamed;

import java.util.Arrays;

// Bytes held in memory, read from the front; also a Sink that takes bytes from another Buffer.
public final class Buffer implements Sink {
    public byte[] data = new byte[0];
    public long size;

    public Buffer write(byte[] bytes) {
        byte[] grown = Arrays.copyOf(data, (int) size + bytes.length);
        System.arraycopy(bytes, 0, grown, (int) size, bytes.length);
        data = grown;
        size = grown.length;
        return this;
    }

    // Drops byteCount bytes from the front.
    public void skip(long byteCount) {
        if (byteCount < 0 || byteCount > size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " out of range 0.." + size);
        }
        data = Arrays.copyOfRange(data, (int) byteCount, (int) size);
        size -= byteCount;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        byte[] taken = Arrays.copyOf(source.data, (int) Math.min(byteCount, source.size));
        source.skip(byteCount);
        write(taken);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
