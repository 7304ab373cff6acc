package unnamed;

// Reads and writes a record's properties by their index in its descriptor.
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object thiz, int pos);

    void __pika$PropertySet(Object thiz, int pos, Object value);
}
