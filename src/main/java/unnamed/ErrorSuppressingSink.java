/*
 * Wraps a sink so that the first IOException from write, flush or close goes once to a callback
 * instead of to the caller. After that the sink stays failed: written bytes are discarded, and
 * flush and close do nothing. The failed flag is never reset.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorSuppressingSink extends ForwardingSink {
    public boolean failed;
    public final Function1 onError;

    /**
     * @param onError callback invoked with the first IOException; later writes are skipped.
     */
    public ErrorSuppressingSink(Sink sink, Function1 onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        buffer.getClass();
        if (this.failed) {
            // Bytes are still consumed from the source buffer, so the caller's buffer drains as if
            // the write succeeded.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback runs, so a callback that writes back into this
            // sink takes the skip path.
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // Once the sink has failed, close never reaches the delegate sink.
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
