package unnamed;

import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * A stack screen with a header menu. Items of one toggle group are exclusive: switching one on
 * switches the others off, and the menu shows it when the group is committed.
 */
public class StackHeaderScreen {
    public HeaderView header;
    public final Map<String, Integer> menuItemIds = new HashMap<>();
    public final Map<String, String> toggleGroups = new HashMap<>();
    public final Map<String, Boolean> toggled = new HashMap<>();

    public StackHeaderScreen(HeaderView header) {
        this.header = header;
    }

    /** Records the item's toggle; returns its group to commit later, or applies it now and returns null. */
    public String applyToggle(MaterialToolbar toolbar, String itemId, Boolean toggle) {
        String group = this.toggleGroups.get(itemId);
        if (group != null && toggle.booleanValue()) {
            for (Map.Entry<String, String> entry : this.toggleGroups.entrySet()) {
                if (group.equals(entry.getValue())) {
                    this.toggled.put(entry.getKey(), Boolean.FALSE);
                }
            }
        }
        this.toggled.put(itemId, toggle);
        if (group == null) {
            showToggle(toolbar, itemId);
        }
        return group;
    }

    public void commitToggleGroup(MaterialToolbar toolbar, String group) {
        for (Map.Entry<String, String> entry : this.toggleGroups.entrySet()) {
            if (group.equals(entry.getValue())) {
                showToggle(toolbar, entry.getKey());
            }
        }
    }

    private void showToggle(MaterialToolbar toolbar, String itemId) {
        Integer menuId = this.menuItemIds.get(itemId);
        MenuItem item = menuId != null ? toolbar.getMenu().findItem(menuId.intValue()) : null;
        if (item != null) {
            item.setCheckable(true);
            item.setChecked(Boolean.TRUE.equals(this.toggled.get(itemId)));
        }
    }
}
