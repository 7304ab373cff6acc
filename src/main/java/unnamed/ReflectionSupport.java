/*
 * Holds the shared reflection factory so callers reach one instance.
 */
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionFactory FACTORY = ReflectionFactory.INSTANCE;
}
