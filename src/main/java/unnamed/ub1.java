package unnamed;

// The name of a payload encoding.
public final class ub1 {
    public final String name;

    public ub1(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ub1 && name.equals(((ub1) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
