/*
 * Holds only the Name of a Java type parameter.
 */
package unnamed;

public final class JavaTypeParameterRef {
    public final Name name;

    public JavaTypeParameterRef(Name name) {
        this.name = name;
    }
}
