package unnamed;

public final class fo7 {
    // The variance enums are one here (TypeVariance), so the conversion keeps the value.
    public static TypeVariance a(pl5 variance) {
        return (TypeVariance) variance;
    }
}
