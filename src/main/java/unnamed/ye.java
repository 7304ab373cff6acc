package unnamed;

import java.util.ArrayList;

// A list of type arguments held apart from any type.
public class ye extends ArrayList<Object> implements id5 {
    public ye(int capacity) {
        super(capacity);
    }
}
