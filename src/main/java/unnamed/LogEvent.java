package unnamed;

// A log event: its request and the builder of its details.
public final class LogEvent {
    public final Object request;
    public final Object details;

    public LogEvent(SlotRecord request, EventDetailsBuilder details) {
        this.request = request;
        this.details = details;
    }
}
