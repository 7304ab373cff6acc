package unnamed;

// Sends log events.
public interface EventLogger {
    void log(LogEvent event);
}
