package unnamed;

public interface fd1 {
    ErrorTypeKind INTERSECTION_OF_ERROR_TYPES = ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES;
}
