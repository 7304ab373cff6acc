package unnamed;

// Passes a frame notice on to the listener, naming the wrapping owner as its source.
public final class ListenerWrapper implements FrameListener {
    public final Object owner;
    public final int kind;
    public final FrameListener listener;

    public ListenerWrapper(Object owner, int kind, FrameListener listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(Object source) {
        listener.onImageAvailable(owner);
    }
}
