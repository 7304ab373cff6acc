/*
 * Shared INSTANCE that gets the Kotlin KClass for a Java class through Kotlin's Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
