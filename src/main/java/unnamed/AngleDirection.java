/*
 * A gradient direction given by one angle, stored unchanged in a final field.
 */
package unnamed;

public final class AngleDirection extends GradientDirection {
    public final double angle;

    public AngleDirection(double angle) {
        this.angle = angle;
    }
}
