package unnamed;

// One tag: a is its value type word, b its name.
public final class sf1 {
    public final String a;
    public final String b;

    public sf1(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
