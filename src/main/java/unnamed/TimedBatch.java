package unnamed;

// A batch that may take more work until the given uptime.
public interface TimedBatch {
    boolean tryAppend(long uptimeMillis);
}
