/*
 * Exposes a reflected method's name and one argument per parameter.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

// A Java method seen as a member: its name and value parameters.
public final class MethodCall extends MethodWrapper {
    public MethodCall(Method method) {
        super(method);
    }

    public Method method() {
        return method;
    }

    public Name name() {
        return Name.of(method.getName());
    }

    public ArrayList arguments() {
        ArrayList arguments = new ArrayList();
        for (Class type : method.getParameterTypes()) {
            // Primitive and array parameter types get a bare ArgumentValue, and any other class is
            // wrapped as a JavaClassRef; (int, String) gives one bare and one class-valued
            // argument.
            ArgumentValue value = type.isPrimitive() || type.isArray()
                    ? new ArgumentValue() : new ValueWrapper(new JavaClassRef(type));
            arguments.add(new ArgumentWrapper(value));
        }
        return arguments;
    }
}
