/*
 * A coded exception with the code ERR_IMAGE_LOAD_FAILURE that wraps the coded exception causing
 * it.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class ImageLoadFailure extends CodedException {
    public ImageLoadFailure(String message, CodedException cause) {
        super("ERR_IMAGE_LOAD_FAILURE", message, cause);
    }
}
