package unnamed;

// A listener told after each batch of events is dispatched.
public interface BatchDispatchedListener {
}
