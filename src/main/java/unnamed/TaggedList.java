package unnamed;

import java.util.AbstractList;
import java.util.List;

// A read-only view of a list that carries a tag.
public class TaggedList extends AbstractList {
    public final List list;
    public final TaggedValue tag;

    public TaggedList(List list, TaggedValue tag) {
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
