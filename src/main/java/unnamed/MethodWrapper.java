package unnamed;

import java.lang.reflect.Method;

public final class MethodWrapper {
    public final Method method;

    public MethodWrapper(Method method) {
        this.method = method;
    }
}
