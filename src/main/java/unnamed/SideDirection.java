/*
 * A gradient direction given by a single gradient side.
 */
package unnamed;

public final class SideDirection extends GradientDirection {
    public final GradientSide side;

    public SideDirection(GradientSide side) {
        this.side = side;
    }
}
