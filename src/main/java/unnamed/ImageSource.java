/*
 * Wraps an ImageReader: acquired images become CapturedImage objects, and size, format and surface
 * queries go straight to the reader. Frame notices take two hops: the reader calls back on the
 * main looper, then the given executor runs the listener.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

// Frames from an android.media.ImageReader.
public final class ImageSource {
    public final ImageReader reader;

    public ImageSource(ImageReader reader) {
        this.reader = reader;
    }

    // The latest frame, dropping older ones; null when none is waiting.
    public CapturedImage nextFrame() {
        return wrap(reader.acquireLatestImage());
    }

    // The oldest waiting frame; null when none is waiting.
    public CapturedImage getNextFrame() {
        return wrap(reader.acquireNextImage());
    }

    private static CapturedImage wrap(Image image) {
        return image == null ? null : new CapturedImage(image);
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public int getMaxSize() {
        // This is the most images the reader can hold at once, not a size in bytes.
        return reader.getMaxImages();
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public void close() {
        reader.close();
    }

    public void clearListener() {
        // Passing null for both the listener and the handler stops any further notices.
        reader.setOnImageAvailableListener(null, null);
    }

    public void addListener(final FrameListener listener, final Executor executor) {
        // An ImageReader holds only one listener, so this replaces any listener set before it.
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader r) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The listener gets this wrapper as its source, not the raw reader r.
                        listener.onImageAvailable(ImageSource.this);
                    }
                });
            }
        }, new Handler(Looper.getMainLooper()));
    }
}
