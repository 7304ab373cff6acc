package unnamed;

import java.util.ArrayList;

// A list of type arguments held apart from any type.
public class ye extends ArrayList<Object> implements TypeArgumentListMarker {
    public ye(int capacity) {
        super(capacity);
    }
}
