package unnamed;

import java.util.ArrayList;

// A list sized for the given capacity (kind 22 starts one for 8).
public final class BoundedList extends ArrayList {
    public BoundedList(int capacity) {
        super(capacity);
    }
}
