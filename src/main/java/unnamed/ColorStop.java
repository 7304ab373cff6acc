package unnamed;

// A colour stop; position is a fraction of the gradient line, or pixels when inPixels is set.
public final class ColorStop {
    public final Integer color;
    public final Float position;
    public final boolean inPixels;

    public ColorStop(Integer color, Float position, boolean inPixels) {
        this.color = color;
        this.position = position;
        this.inPixels = inPixels;
    }
}
