/*
 * One shared empty annotation list built on NoElements.LIST.
 */
package unnamed;

public class EmptyAnnotations {
    public static final AnnotationList INSTANCE = new AnnotationList(NoElements.LIST, 0);
}
