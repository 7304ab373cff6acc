package unnamed;

public final class w97 {
    public static boolean a(zh5 type) {
        return ErrorTypes.isError(type);
    }
}
