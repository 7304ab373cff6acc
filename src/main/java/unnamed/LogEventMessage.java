package unnamed;

// The message sent for a log event: its request and the time it was made.
public final class LogEventMessage {
    public final SlotRecord request;
    public final long timeMillis;

    public LogEventMessage(SlotRecord request) {
        this.request = request;
        this.timeMillis = System.currentTimeMillis();
    }
}
