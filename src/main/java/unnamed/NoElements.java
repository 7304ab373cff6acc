/*
 * One shared immutable empty list, returned by lookups that find nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class NoElements {
    public static final List LIST = Collections.emptyList();
}
