/*
 * Holds the qualified name entries; an entry's parentIndex refers to another entry.
 */
package unnamed;

import java.util.List;

public final class QualifiedNameTable {
    public final List entries;

    public QualifiedNameTable(List entries) {
        this.entries = entries;
    }
}
