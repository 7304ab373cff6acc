package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// The entries of a field set in field-number order.
public final class FieldEntrySet extends AbstractSet {
    public final Set entries;

    public FieldEntrySet(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
