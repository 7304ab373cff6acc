package unnamed;

public final class fo7 {
    // The variance enums are one here (TypeVariance), so the conversion keeps the value.
    public static TypeVariance a(TypeVariance variance) {
        return (TypeVariance) variance;
    }
}
