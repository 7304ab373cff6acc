package unnamed;

import java.util.List;

public final class ListWithContext extends TaggedList {
    public final UnwrappedType context;

    public ListWithContext(List list, UnwrappedType context) {
        // The same context goes into the TaggedValue given to the superclass and into context.
        super(list, new TaggedValue(3, context));
        this.context = context;
    }
}
