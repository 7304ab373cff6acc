package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list.
public final class ga1 {
    public static final List x = Collections.EMPTY_LIST;
}
