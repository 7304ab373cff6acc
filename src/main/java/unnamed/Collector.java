package unnamed;

import java.util.ArrayList;

// Collects items; as an error reporter it collects the descriptors reported to it.
public final class Collector {
    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    public void report(MultiPurposeHolder descriptor) {
        add(descriptor);
    }
}
