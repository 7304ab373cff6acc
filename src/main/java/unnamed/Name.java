package unnamed;

// A simple name (an identifier, or "<init>"); as the unsafe form of a QualifiedName it holds the whole dotted text.
public final class Name {
    public final String text;

    private Name(String text) {
        this.text = text;
    }

    public static Name of(String text) {
        return new Name(text);
    }

    public String asString() {
        return text;
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && text.equals(((Name) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
