package unnamed;

// The metadata of a frame as images expose it.
public final class ImageInfoWrapper {
    public final CameraImageInfo info;

    public ImageInfoWrapper(CameraImageInfo info) {
        this.info = info;
    }

    public long getTimestamp() {
        return info.timestamp;
    }
}
