package unnamed;

import java.util.function.Supplier;

// A value computed once on first get(), or given up front.
public final class LazyValue {
    public Object value;
    private Supplier initializer;

    public LazyValue(Object value) {
        this.value = value;
    }

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
