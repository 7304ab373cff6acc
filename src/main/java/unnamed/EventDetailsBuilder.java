package unnamed;

// Builder of an event's details.
public final class EventDetailsBuilder {
    public boolean i;
    public Boolean g;
}
