/*
 * Builds TypeProjection descriptors; LONG and ELEMENT are shared nullable instances with no type
 * arguments.
 */
package unnamed;

import java.util.List;

public class TypeDescriptors {
    public static final TypeProjection LONG = of(Long.class, true, NoElements.LIST);
    // A collection's element of any type.
    public static final TypeProjection ELEMENT = of(Object.class, true, NoElements.LIST);

    /**
     * Makes a new projection on each call and stores the argument list as given.
     */
    public static TypeProjection of(Class<?> type, boolean nullable, List<TypeProjection> arguments) {
        return new TypeProjection(type, nullable, arguments);
    }
}
