package unnamed;

// Sends log events.
public interface oc7 {
    void a(y45 event);
}
