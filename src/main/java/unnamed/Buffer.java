package unnamed;

import java.util.Arrays;

// Bytes held in memory, read from the front.
public final class Buffer {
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
        data = Arrays.copyOfRange(data, (int) byteCount, (int) size);
        size -= byteCount;
    }
}
