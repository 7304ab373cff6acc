package unnamed;

import java.util.List;

public final class ListWithContext extends qf {
    public final UnwrappedType context;

    public ListWithContext(List list, UnwrappedType UnwrappedType) {
        // The same UnwrappedType goes into the ra4 given to the superclass and into context.
        super(list, new ra4(3, UnwrappedType));
        this.context = UnwrappedType;
    }
}
