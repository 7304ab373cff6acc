package unnamed;

public final class gd1 {
    public static ErrorType c(ErrorTypeKind kind, String[] arguments) {
        return ErrorTypeFactory.createErrorType(kind, arguments);
    }
}
