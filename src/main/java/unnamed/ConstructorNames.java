/*
 * "<init>" is the JVM method name for constructors, kept as one shared Name.
 */
package unnamed;

public class ConstructorNames {
    public static final Name CONSTRUCTOR = Name.of("<init>");
}
