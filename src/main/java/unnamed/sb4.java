package unnamed;

import kotlin.reflect.KClass;

public final class sb4 extends ReflectionFactory {
    public static final sb4 a = new sb4();

    public KClass b(Class type) {
        return classOf(type);
    }
}
