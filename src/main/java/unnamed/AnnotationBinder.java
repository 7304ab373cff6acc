/*
 * Feeds a runtime annotation into a MemberVisitor. bindAnnotation finds the annotation's interface
 * class, asks the visitor for an ArgumentVisitor under that class's id, and, if one is given,
 * bindParameterAnnotation reads each declared element reflectively and then ends the visitor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class AnnotationBinder {
    public static void bindAnnotation(MemberVisitor visitor, Annotation annotation) {
        // The trip through the Kotlin class and back yields the annotation interface, not the
        // runtime proxy class.
        Class type = AnnotationTypes.toClass(AnnotationTypes.annotationType(annotation));
        ArgumentVisitor argVisitor = visitor.visitAnnotation(TypeMapper.classId(type), new AnnotationValue(annotation));
        // A null visitor means the member skips this annotation: no elements are read and visitEnd
        // is not called.
        if (argVisitor != null) {
            bindParameterAnnotation(argVisitor, annotation, type);
        }
    }

    // Passes every element of the annotation (by its declared methods) to the visitor, then ends it.
    public static void bindParameterAnnotation(ArgumentVisitor visitor, Annotation annotation, Class annotationType) {
        for (Method method : annotationType.getDeclaredMethods()) {
            try {
                // Making the method accessible lets invoke read the element even when the
                // annotation type is not public.
                method.setAccessible(true);
                visitor.visit(Name.of(method.getName()), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                // The failure surfaces unchecked, naming the element; visitEnd is not reached, so
                // the annotation is never added to the visitor's target list.
                throw new IllegalStateException("Cannot read " + method.getName() + " of " + annotation, e);
            }
        }
        visitor.visitEnd();
    }
}
