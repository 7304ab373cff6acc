package unnamed;

// An event for JS, known by its name.
public class rd1 {
    public final String eventName;

    public rd1(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
