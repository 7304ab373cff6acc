package unnamed;

// The configuration a log event sender was created with.
public final class LogEventSenderConfig {
}
