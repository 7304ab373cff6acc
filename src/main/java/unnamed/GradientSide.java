package unnamed;

// The corners a side keyword points at, in the order createGradientShader switches on.
public enum GradientSide {
    TO_TOP_RIGHT,
    TO_BOTTOM_RIGHT,
    TO_TOP_LEFT,
    TO_BOTTOM_LEFT
}
