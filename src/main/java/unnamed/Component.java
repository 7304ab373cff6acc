package unnamed;

// A component made by a container factory; kind picks what it is.
public final class Component {
    public final int kind;

    public Component(int kind) {
        this.kind = kind;
    }
}
