package unnamed;

// A log event: y is its request, X the builder of its details.
public final class y45 {
    public final Object y;
    public final Object X;

    public y45(ca5 request, fr0 details) {
        this.y = request;
        this.X = details;
    }
}
