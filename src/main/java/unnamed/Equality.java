package unnamed;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
