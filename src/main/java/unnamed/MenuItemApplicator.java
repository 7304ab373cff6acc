/*
 * Applies a MenuItemConfig to a toolbar menu item, leaving fields that are null untouched.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

public final class MenuItemApplicator {
    private MenuItemApplicator() {
    }

    /** Sets the config's non-null values on the item; a visibility change relayouts the toolbar. */
    public static void apply(MaterialToolbar toolbar, MenuItem item, MenuItemConfig config) {
        if (config.title != null) {
            item.setTitle(config.title);
        }
        if (config.enabled != null) {
            item.setEnabled(config.enabled.booleanValue());
        }
        // Visibility is compared first so requestLayout runs only on a real change; visible=true
        // on an already visible item does nothing.
        if (config.visible != null && item.isVisible() != config.visible.booleanValue()) {
            item.setVisible(config.visible.booleanValue());
            toolbar.requestLayout();
        }
    }
}
