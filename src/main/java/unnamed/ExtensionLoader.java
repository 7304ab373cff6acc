package unnamed;

import java.util.ServiceLoader;

public final class ExtensionLoader {
    // The service extensions that META-INF/services lists.
    public static Iterable load() {
        return ServiceLoader.load(ServiceExtension.class, ServiceExtension.class.getClassLoader());
    }
}
