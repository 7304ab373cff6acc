package unnamed;

public final class v97 {
    public static UnwrappedType a(SimpleType lowerBound, SimpleType upperBound) {
        return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
    }
}
