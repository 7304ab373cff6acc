package unnamed;

public final class w97 {
    public static boolean a(UnwrappedType type) {
        return ErrorTypes.isError(type);
    }
}
