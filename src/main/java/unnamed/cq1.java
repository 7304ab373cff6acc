package unnamed;

// A flexible type; y is its lower bound.
public abstract class cq1 extends UnwrappedType {
    public final qs4 y;

    protected cq1(SimpleType lowerBound) {
        this.y = lowerBound;
    }
}
