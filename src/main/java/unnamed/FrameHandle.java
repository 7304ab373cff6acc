/*
 * Made once by each Frame's constructor and points back to that frame.
 */
package unnamed;

public final class FrameHandle {
    public final Frame image;

    public FrameHandle(Frame image) {
        this.image = image;
    }
}
