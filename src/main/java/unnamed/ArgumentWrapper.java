package unnamed;

// A value parameter of a Java method.
public final class ArgumentWrapper {
    public final ArgumentValue value;

    public ArgumentWrapper(ArgumentValue value) {
        this.value = value;
    }
}
