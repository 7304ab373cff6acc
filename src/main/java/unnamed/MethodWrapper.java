/*
 * Holds a reflected method for subclasses such as MethodCall to read.
 */
package unnamed;

import java.lang.reflect.Method;

// A Java method.
public class MethodWrapper {
    public final Method method;

    public MethodWrapper(Method method) {
        this.method = method;
    }
}
