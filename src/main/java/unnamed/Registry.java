package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Registered types by identifier (see Descriptors.register).
public class Registry {
    public static final ConcurrentHashMap types = new ConcurrentHashMap();
}
