package unnamed;

import android.util.Size;

// A frame with its own size and metadata set over the captured one.
public final class SettableImage extends CapturedImage {
    public final Size size;
    public final ImageInfoWrapper info;

    public SettableImage(CapturedImage image, Size size, ImageInfoWrapper info) {
        super(image.image);
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfoWrapper getImageInfo() {
        return info;
    }
}
