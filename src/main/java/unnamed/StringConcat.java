package unnamed;

public final class StringConcat {
    // The prefix followed by the value, e.g. ("Unrecognized arch id: ", 7).
    public static String suffixed(int value, String prefix) {
        return prefix + value;
    }
}
