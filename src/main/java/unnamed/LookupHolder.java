package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

// Finds class descriptors by class id (TaggedDispatcher tag 10), once per class id.
public final class LookupHolder {
    // Classes never deserialized from class data.
    public static final Set EXCLUDED = Collections.singleton(new ClassIdHolder("kotlin", "Cloneable"));

    public final Components components;
    private final HashMap cache = new HashMap();

    public LookupHolder(Components components) {
        this.components = components;
    }

    public Descriptor resolve(ClassIdHolder classId, ClassDataRecord classData) {
        LookupRequest request = new LookupRequest(classId, classData);
        if (!cache.containsKey(request)) {
            cache.put(request, new TaggedDispatcher(10, this).invoke(request));
        }
        return (Descriptor) cache.get(request);
    }
}
