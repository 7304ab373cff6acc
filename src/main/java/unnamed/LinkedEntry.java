package unnamed;

import java.util.ArrayList;

// One bucket of the grouped LRU map: a key, its values and the links of the circular list.
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
