package unnamed;

// A Java type that refers to a classifier (a class type).
public final class ValueWrapper extends ArgumentValue {
    public final ValueHolder holder;

    public ValueWrapper(Class type, ValueHolder holder) {
        super(type);
        this.holder = holder;
    }
}
