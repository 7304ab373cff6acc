package unnamed;

import java.util.ArrayList;

// A list of at most capacity elements: adding to a full list drops the oldest.
public final class BoundedList extends ArrayList {
    public final int capacity;

    public BoundedList(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean add(Object element) {
        if (size() == capacity) {
            remove(0);
        }
        return super.add(element);
    }
}
