package unnamed;

import java.io.Closeable;

// A closeable image holding its own reference to a bitmap (field Y); closing it drops that reference.
public final class cv0 implements Closeable {
    public bv0 Y;

    public cv0(bv0 bitmapReference) {
        this.Y = bv0.h(bitmapReference);
    }

    @Override
    public void close() {
        bv0 reference;
        synchronized (this) {
            reference = Y;
            Y = null;
        }
        bv0.k(reference);
    }
}
