package unnamed;

public final class yf2 {
    public static boolean c(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
