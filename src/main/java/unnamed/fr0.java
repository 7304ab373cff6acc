package unnamed;

// Builder of an event's details.
public final class fr0 {
    public boolean i;
    public Boolean g;
}
