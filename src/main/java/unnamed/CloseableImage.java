package unnamed;

import java.io.Closeable;

// A closeable image holding its own reference to a bitmap (bitmapReference); closing it drops that reference.
public final class CloseableImage implements Closeable {
    public CloseableRef bitmapReference;

    public CloseableImage(CloseableRef bitmapReference) {
        this.bitmapReference = CloseableRef.cloneOrNull(bitmapReference);
    }

    @Override
    public void close() {
        CloseableRef reference;
        synchronized (this) {
            reference = bitmapReference;
            bitmapReference = null;
        }
        CloseableRef.closeSafely(reference);
    }
}
