package unnamed;

import java.util.ArrayList;

// A list of type arguments held apart from any type.
public class TypeArgumentArrayList extends ArrayList<Object> implements TypeArgumentListMarker {
    public TypeArgumentArrayList(int capacity) {
        super(capacity);
    }
}
