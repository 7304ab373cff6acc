package unnamed;

public final class KotlinTypeFactory {
    // Equal bounds give the bound itself: a flexible type needs two different bounds.
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }
}
