package unnamed;

/** Marks what a ScreenStackHost notifies about its header; ScreenHeaderListener is the one kind. */
public interface HeaderStateListener {
}
