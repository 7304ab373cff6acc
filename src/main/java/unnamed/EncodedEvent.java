package unnamed;

// An encoded event: its payload bytes, priority and optional product data.
public final class EncodedEvent {
    public final byte[] payload;
    public final Priority priority;
    public final Object productData;

    public EncodedEvent(byte[] payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
