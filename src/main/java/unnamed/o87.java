package unnamed;

public final class o87 {
    // The name an enum constant is written under.
    public static Object i(Enum value) {
        return value.name();
    }
}
