package unnamed;

// A component made by a container factory; kind picks what it is.
public final class kf0 {
    public final int kind;

    public kf0(int kind) {
        this.kind = kind;
    }
}
