/*
 * Holds a list of types given at construction, which TypeTable reads.
 */
package unnamed;

import java.util.List;

public final class TypeTableProto {
    public final List types;

    public TypeTableProto(List types) {
        this.types = types;
    }
}
