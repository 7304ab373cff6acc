package unnamed;

public final class ErrorTypeFactory {
    // The arguments fill the kind's debug message.
    public static ErrorType createErrorType(ErrorTypeKind kind, String[] arguments) {
        return new ErrorType(kind, String.format(kind.debugMessage, (Object[]) arguments), false);
    }
}
