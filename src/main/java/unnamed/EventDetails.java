package unnamed;

// An event's details as built from an EventDetailsBuilder.
public final class EventDetails {
    public final boolean i;
    public final Boolean g;

    public EventDetails(EventDetailsBuilder builder) {
        this.i = builder.i;
        this.g = builder.g;
    }
}
