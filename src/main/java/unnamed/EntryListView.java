package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

// The group values of a match (kind 18): group 0 and each group, "" for a group that did not match.
public final class EntryListView extends AbstractList {
    public final MultiPurposeHolder match;

    public EntryListView(MultiPurposeHolder match) {
        this.match = match;
    }

    @Override
    public int size() {
        return ((Matcher) match.primary).groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = ((Matcher) match.primary).group(index);
        return group != null ? group : "";
    }
}
