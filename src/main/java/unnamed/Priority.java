package unnamed;

// Delivery priority of an event.
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
