package unnamed;

import android.graphics.Bitmap;

// Hears how a load or use ends.
public interface TypeChecker {
    void onSuccess(Bitmap bitmap);
    void onFailure(Exception e);
    void release(Object value);
}
