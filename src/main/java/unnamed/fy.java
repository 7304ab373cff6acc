package unnamed;

// A batch that may take more work until the given uptime.
public interface fy {
    boolean a(long uptimeMillis);
}
