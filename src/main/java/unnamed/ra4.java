package unnamed;

// A value tagged with the kind of use it was made for.
public final class ra4 {
    public final int kind;
    public final Object value;

    public ra4(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
