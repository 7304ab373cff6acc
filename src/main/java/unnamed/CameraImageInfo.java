/*
 * Holds a camera frame's timestamp, transform matrix and tags in final fields, set once by the
 * constructor.
 */
package unnamed;

import android.graphics.Matrix;

public final class CameraImageInfo {
    public final long timestamp;
    public final Matrix transform;
    public final TagBundle tags;

    public CameraImageInfo(long timestamp, Matrix transform, TagBundle tags) {
        this.timestamp = timestamp;
        this.transform = transform;
        this.tags = tags;
    }
}
