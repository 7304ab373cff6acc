package unnamed;

// The Java type of a parameter; primitives and arrays stay plain ArgumentValues.
public class ArgumentValue {
    public final Class type;

    public ArgumentValue(Class type) {
        this.type = type;
    }
}
