package unnamed;

import java.util.Map;

// Values by qualified name; lookup gives the value of the most specific entry for a name (TaggedDispatcher tag 27).
public final class NamedMapHolder {
    public final Map entries;
    public final LookupFunction lookup;

    public NamedMapHolder(Map entries) {
        this.entries = entries;
        this.lookup = new LookupFunction(new TaggedDispatcher(27, this));
    }
}
