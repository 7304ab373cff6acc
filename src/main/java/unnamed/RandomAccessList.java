/*
 * A List subtype that also carries the RandomAccess marker, adding no methods.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList
        extends List, RandomAccess
{}
