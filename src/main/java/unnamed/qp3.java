package unnamed;

// Delivery priority of an event.
public enum qp3 {
    DEFAULT, VERY_LOW, HIGHEST
}
