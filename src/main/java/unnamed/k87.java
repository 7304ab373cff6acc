package unnamed;

// An event's details as built from an fr0.
public final class k87 {
    public final boolean i;
    public final Boolean g;

    public k87(fr0 builder) {
        this.i = builder.i;
        this.g = builder.g;
    }
}
