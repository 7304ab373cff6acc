/*
 * An id-bearing batch whose tryAppend reports, as a boolean, whether a list was taken at a given
 * uptime.
 */
package unnamed;

import java.util.ArrayList;

public interface IdentifiedBatch {
    boolean tryAppend(ArrayList arrayList, long uptimeMillis);
    int getId();
}
