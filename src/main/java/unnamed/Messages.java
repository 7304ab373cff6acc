package unnamed;

public class Messages {
    /** The message with the Kotlin class of type appended. */
    public static String withClassName(ReflectionFactory factory, Class type, StringBuilder builder) {
        return builder.append(factory.classOf(type)).toString();
    }
}
