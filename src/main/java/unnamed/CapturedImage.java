/*
 * Wraps a camera Image as an AutoCloseable frame, passing size queries and close straight to the
 * image and building its frame info on demand.
 */
package unnamed;

import android.media.Image;

// A frame taken from an image reader.
public class CapturedImage implements AutoCloseable {
    public final Image image;

    public CapturedImage(Image image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public ImageInfoWrapper getImageInfo() {
        // Each call builds a new info object: only the timestamp comes from the image, with a null
        // transform and the empty tag bundle.
        return new ImageInfoWrapper(new CameraImageInfo(image.getTimestamp(), null, TagBundle.EMPTY));
    }

    @Override
    public void close() {
        image.close();
    }
}
