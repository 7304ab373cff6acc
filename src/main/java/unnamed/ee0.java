package unnamed;

// A component that the kf0 factory requires from its container.
public final class ee0 {
}
