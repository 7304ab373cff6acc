package unnamed;

public class Flows {
    // Returns the producer, started at once when start is set.
    public static Producer create(Producer producer, boolean start) {
        if (start) {
            producer.run();
        }
        return producer;
    }
}
