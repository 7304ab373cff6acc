package unnamed;

import java.util.Map;

// A component container: get(type) gives the registered component of that type.
public final class ComponentContainer {
    public final Map components;

    public ComponentContainer(Map components) {
        this.components = components;
    }

    public Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("Requested component " + type.getName() + " is not registered");
        }
        return component;
    }
}
