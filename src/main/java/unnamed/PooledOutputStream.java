package unnamed;

import java.io.OutputStream;

// An output stream whose buffer comes from a pool and goes back to it on close.
public final class PooledOutputStream extends OutputStream {
    public final BufferPool pool;
    public byte[] buffer;
    public int count;

    public PooledOutputStream(BufferPool pool, int initialCapacity) {
        this.pool = pool;
        this.buffer = (byte[]) pool.get(initialCapacity);
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (count + length > buffer.length) {
            // grow to at least twice the size, through the pool
            byte[] bigger = (byte[]) pool.get(Math.max(count + length, buffer.length * 2));
            System.arraycopy(buffer, 0, bigger, 0, count);
            pool.release(buffer);
            buffer = bigger;
        }
        System.arraycopy(bytes, offset, buffer, count, length);
        count += length;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[count];
        System.arraycopy(buffer, 0, bytes, 0, count);
        return bytes;
    }

    @Override
    public void close() {
        if (buffer != null) {
            pool.release(buffer);
            buffer = null;
        }
    }
}
