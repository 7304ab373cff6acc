package unnamed;

// A mutable state holding one value.
public final class MutableStates {
    public volatile Object value;

    private MutableStates(Object value) {
        this.value = value;
    }

    public static MutableStates create(Object value) {
        return new MutableStates(value);
    }
}
