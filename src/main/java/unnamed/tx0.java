package unnamed;

import java.util.Map;

// A component container: a(type) gives the registered component of that type.
public final class tx0 {
    public final Map components;

    public tx0(Map components) {
        this.components = components;
    }

    public Object a(Class type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("Requested component " + type.getName() + " is not registered");
        }
        return component;
    }
}
