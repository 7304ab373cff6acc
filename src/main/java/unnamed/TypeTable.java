/*
 * Holds the types list taken from a TypeTableProto at construction.
 */
package unnamed;

import java.util.List;

public final class TypeTable {
    public final List types;

    public TypeTable(TypeTableProto proto) {
        this.types = proto.types;
    }
}
