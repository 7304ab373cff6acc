package unnamed;

// The stream helper paired with a buffer pool in a buffer factory (kind 19).
public final class RecordManager {
}
