package unnamed;

// A numbered frame; its handle is what gets passed on to the scheduler's consumer.
public final class Frame {
    private final long frameNumber;
    private final FrameHandle handle;

    public Frame(long frameNumber) {
        this.frameNumber = frameNumber;
        this.handle = new FrameHandle(this);
    }

    public FrameHandle getHandle() {
        return handle;
    }

    public long getFrameNumber() {
        return frameNumber;
    }
}
