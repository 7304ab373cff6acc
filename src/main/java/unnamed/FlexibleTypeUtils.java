package unnamed;

public final class FlexibleTypeUtils {
    // The upper bound of a flexible type; any other type must be simple.
    public static SimpleType upperIfFlexible(KotlinTypeMarker type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
