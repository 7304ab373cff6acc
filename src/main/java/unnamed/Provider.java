package unnamed;

import java.util.Map;

// Classes made without class data (by class id).
public class Provider {
    public final Map classes;

    public Provider(Map classes) {
        this.classes = classes;
    }

    public Descriptor find(ClassIdHolder classId) {
        return (Descriptor) classes.get(classId);
    }
}
