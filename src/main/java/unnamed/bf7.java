package unnamed;

// The clock events are stamped with.
public final class bf7 {
    public static long m() {
        return System.currentTimeMillis();
    }
}
