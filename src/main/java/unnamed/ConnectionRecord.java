/*
 * Immutable four-field record filled positionally from a Tuple4. Each slot is cast to its field's
 * type.
 */
package unnamed;

public final class ConnectionRecord {
    public final Long rowId;
    public final DeviceData status;
    public final AppData payload;
    public final Integer retryCount;

    /**
     * A slot of the wrong type throws ClassCastException here. A null slot becomes a null field.
     */
    public ConnectionRecord(Tuple4 tuple) {
        this.rowId = (Long) tuple.first;
        this.status = (DeviceData) tuple.second;
        this.payload = (AppData) tuple.third;
        this.retryCount = (Integer) tuple.fourth;
    }
}
