package unnamed;

public final class l47 {
    public static SimpleType b(zh5 type) {
        return FlexibleTypeUtils.upperIfFlexible(type);
    }
}
