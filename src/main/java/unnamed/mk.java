package unnamed;

// An encoded event: its payload bytes, priority and optional product data.
public final class mk {
    public final byte[] payload;
    public final qp3 priority;
    public final Object productData;

    public mk(byte[] payload, qp3 priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
