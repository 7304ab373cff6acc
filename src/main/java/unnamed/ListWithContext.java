package unnamed;

import java.util.List;

public final class ListWithContext extends qf {
    public final xr2 context;

    public ListWithContext(List list, xr2 xr2) {
        // The same xr2 goes into the ra4 given to the superclass and into context.
        super(list, new ra4(3, xr2));
        this.context = xr2;
    }
}
