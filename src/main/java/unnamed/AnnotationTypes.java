/*
 * Converts annotation classes between Java and Kotlin: annotationType gives the KClass of an
 * annotation's interface, and toClass maps a KClass back to its Java Class.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class AnnotationTypes {
    public static KClass annotationType(Annotation annotation) {
        return JvmClassMappingKt.getKotlinClass(annotation.annotationType());
    }

    public static Class toClass(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
