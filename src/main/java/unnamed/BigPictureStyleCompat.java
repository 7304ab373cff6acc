/*
 * Static helpers that each pass one value (an icon, a content description or the collapsed-display
 * flag) straight to the matching Notification.BigPictureStyle method on the given style, returning
 * nothing.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {

    public static void setBigPicture(
            Notification.BigPictureStyle style, Icon icon)
    {
        style.bigPicture(icon);
    }

    public static void setContentDescription(
            Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle style, boolean showBigPictureWhenCollapsed) {
        style.showBigPictureWhenCollapsed(showBigPictureWhenCollapsed);
    }
}
