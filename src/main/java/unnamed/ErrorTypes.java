package unnamed;

public final class ErrorTypes {
    // An error type, or a flexible type whose lower bound is one.
    public static boolean isError(KotlinTypeMarker type) {
        return type instanceof UnwrappedType && ((UnwrappedType) type).getConstructor().has(TypeConstructor.ERROR);
    }
}
