package unnamed;

import java.util.LinkedHashSet;

// Keys recorded for a service, in the order they were added.
public final class RecordSet {
    public final ServiceConfig config;
    public final LinkedHashSet keys = new LinkedHashSet();

    public RecordSet(ServiceConfig config) {
        this.config = config;
    }
}
