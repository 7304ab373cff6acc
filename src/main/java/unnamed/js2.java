package unnamed;

import kotlin.jvm.functions.Function0;

// A value created by its initializer on the first get() and kept after.
public final class js2 {
    public Function0 initializer;
    public Object value;

    public js2(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
