package unnamed;

// The Java type of a value parameter; primitive and array types stay plain ArgumentValues.
public class ArgumentValue {
}
