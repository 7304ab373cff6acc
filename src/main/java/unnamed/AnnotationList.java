package unnamed;

import java.util.Iterator;
import java.util.List;

// The annotations of a declaration: the entries of list from index start on.
public class AnnotationList implements Iterable {
    public final List list;
    public final int start;

    public AnnotationList(List list, int start) {
        this.list = list;
        this.start = start;
    }

    public boolean isEmpty() {
        return list.size() <= start;
    }

    @Override
    public Iterator iterator() {
        return list.subList(Math.min(start, list.size()), list.size()).iterator();
    }
}
