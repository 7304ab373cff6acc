package unnamed;

// Told when a frame can be taken from the given image source.
public interface FrameListener {
    void onImageAvailable(Object source);
}
