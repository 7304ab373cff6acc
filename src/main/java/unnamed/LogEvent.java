package unnamed;

// A log event: y is its request, X the builder of its details.
public final class LogEvent {
    public final Object y;
    public final Object X;

    public LogEvent(SlotRecord request, EventDetailsBuilder details) {
        this.y = request;
        this.X = details;
    }
}
