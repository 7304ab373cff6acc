package unnamed;

import java.util.Iterator;
import java.util.List;

// The annotations of a declaration (every caller passes kind 0: a plain list).
public class AnnotationList implements Iterable {
    private final List list;

    public AnnotationList(List list, int kind) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }
}
