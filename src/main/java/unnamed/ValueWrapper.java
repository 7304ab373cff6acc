package unnamed;

// A Java type that refers to a classifier (a class type).
public final class ValueWrapper extends ArgumentValue {
    public final ValueHolder holder;

    public ValueWrapper(ValueHolder holder) {
        this.holder = holder;
    }
}
