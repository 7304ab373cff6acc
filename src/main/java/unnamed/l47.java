package unnamed;

public final class l47 {
    public static SimpleType b(UnwrappedType type) {
        return FlexibleTypeUtils.upperIfFlexible(type);
    }
}
