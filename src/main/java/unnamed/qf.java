package unnamed;

import java.util.AbstractList;
import java.util.List;

// A read-only view of a list that carries a tag.
public class qf extends AbstractList {
    public final List list;
    public final ra4 tag;

    public qf(List list, ra4 tag) {
        this.list = list;
        this.tag = tag;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
