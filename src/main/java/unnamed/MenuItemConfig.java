package unnamed;

/** The values to set on one menu item; a null field leaves that value as it is. */
public final class MenuItemConfig {
    public final CharSequence title;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean toggle;

    public MenuItemConfig(CharSequence title, Boolean enabled, Boolean visible, Boolean toggle) {
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.toggle = toggle;
    }
}
