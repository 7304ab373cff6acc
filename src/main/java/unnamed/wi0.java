/*
 * Declares getReturnType, argumentEnhancer taking any object, and a third method that takes a jo0.
 */
package unnamed;

public interface wi0 {
    ReturnTypeKind getReturnType();

    Iterable argumentEnhancer(Object obj);

    gd4 M(jo0 value);
}
