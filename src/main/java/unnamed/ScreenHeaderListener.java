/*
 * A header state listener bound to the stack header screen it was made for.
 */
package unnamed;

public final class ScreenHeaderListener implements HeaderStateListener {
    public final StackHeaderScreen screen;

    public ScreenHeaderListener(StackHeaderScreen screen) {
        this.screen = screen;
    }
}
