/*
 * Declares a frame source with frame, size, format, surface and listener methods, plus close;
 * clearListener pairs with addListener, which takes an executor for the listener.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

// A source of frames.
public interface TypeSubstitutor {
    SettableImage nextFrame();
    SettableImage getNextFrame();
    int getWidth();
    int getHeight();
    int getImageFormat();
    int getMaxSize();
    Surface getSurface();
    void addListener(FrameListener listener, Executor executor);
    void clearListener();
    void close();
}
