package unnamed;

public class Identifiers {
    // The identifier a type is registered under: its runtime class name.
    public static String of(RegisteredType type) {
        return type.getClass().getName();
    }
}
