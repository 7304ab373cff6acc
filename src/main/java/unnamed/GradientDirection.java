package unnamed;

// Direction of a linear gradient: an angle in degrees or a side to point at.
public abstract class GradientDirection {
}
