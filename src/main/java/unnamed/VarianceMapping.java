package unnamed;

public final class VarianceMapping {
    // A declared variance as the type system sees it; a parameter cannot be declared with *.
    public static TypeVariance toTypeVariance(Variance variance) {
        switch (variance) {
            case IN:
                return TypeVariance.IN;
            case OUT:
                return TypeVariance.OUT;
            case INV:
                return TypeVariance.INV;
            default:
                Exceptions.illegalArgument("Unexpected declared variance: " + variance);
                return null;
        }
    }
}
