package unnamed;

// An annotation in a descriptor: its class, flags and arguments.
public class AnnotationDefinition {
    public final Class<?> type;
    public final int flags;
    public final NoArguments arguments;

    public AnnotationDefinition(Class<?> type, int flags, NoArguments arguments) {
        this.type = type;
        this.flags = flags;
        this.arguments = arguments;
    }
}
