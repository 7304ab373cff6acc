package unnamed;

// An event for JS, known by its name.
public class Event {
    public final String eventName;

    public Event(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
