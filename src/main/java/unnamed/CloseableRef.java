/*
 * Each CloseableRef has its own closed flag under its own lock, while the count lives in the
 * Shared object under that object's lock. cloneOrNull makes a new reference only from an open one
 * and adds one to the count. close marks its reference closed once and lowers the count, and the
 * close that reaches zero releases the value. Example: create (count 1), clone (2), close the
 * original (1, value kept), close the clone (0, released).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A counted reference to a shared value: clones share one count, and the last close releases the
 * value through its releaser, or closes it when it is Closeable and has none.
 */
public class CloseableRef implements Closeable {
    public static final class Shared {
        public final Object value;
        public final MultiPurposeHolder releaser;
        /**
         * Starts at 1 for the reference that created the Shared object.
         */
        public int count = 1;

        public Shared(Object value, MultiPurposeHolder releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    public final Shared shared;
    public boolean closed;

    public CloseableRef(Object value, MultiPurposeHolder releaser) {
        this.shared = new Shared(value, releaser);
    }

    private CloseableRef(Shared shared) {
        this.shared = shared;
    }

    public static boolean isValid(CloseableRef reference) {
        return reference != null && reference.isValid();
    }

    public static CloseableRef cloneOrNull(CloseableRef reference) {
        if (reference == null) {
            return null;
        }
        // Holding the source reference's lock across the closed check and the increment keeps a
        // concurrent close of that reference from slipping in between.
        synchronized (reference) {
            if (reference.closed) {
                return null;
            }
            synchronized (reference.shared) {
                reference.shared.count++;
            }
            return new CloseableRef(reference.shared);
        }
    }

    public static void closeSafely(CloseableRef reference) {
        if (reference != null) {
            reference.close();
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized Object get() {
        // Reading through a closed reference fails in Checks.checkState.
        Checks.checkState(!closed);
        return shared.value;
    }

    @Override
    public void close() {
        synchronized (this) {
            // A second close of the same reference returns here, so it never lowers the shared
            // count twice.
            if (closed) {
                return;
            }
            closed = true;
        }
        synchronized (shared) {
            // Only the close that brings the count to zero goes on; the release below runs outside
            // both locks.
            if (--shared.count > 0) {
                return;
            }
        }
        if (shared.releaser != null) {
            shared.releaser.release(shared.value);
        } else if (shared.value instanceof Closeable) {
            try {
                ((Closeable) shared.value).close();
            } catch (IOException ignored) {
                // a failed close leaves nothing to undo
            }
        }
    }
}
