package unnamed;

// The message sent for a log event: its request and the time it was made.
public final class hz6 {
    public final ca5 request;
    public final long timeMillis;

    public hz6(ca5 request) {
        this.request = request;
        this.timeMillis = System.currentTimeMillis();
    }
}
