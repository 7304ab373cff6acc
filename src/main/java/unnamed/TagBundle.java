package unnamed;

import android.util.ArrayMap;

// Tags attached to a captured frame.
public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final ArrayMap tags;

    public TagBundle(ArrayMap tags) {
        this.tags = tags;
    }
}
