package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * Yields exactly four elements whatever the kind. Kind 0 maps each sf1 in hf1.d[index] by its b
 * field, and other kinds yield empty maps.
 */
public final class MapEnumeration implements Enumeration {
    public int index;
    public final int kind;

    public MapEnumeration(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasMoreElements() {
        switch (kind) {
            case 0: {
                int current = index;
                sf1[] entries = hf1.c;
                return current < 4;
            }
            default: {
                int current = index;
                sf1[] entries = hf1.c;
                return current < 4;
            }
        }
    }

    @Override
    public final Object nextElement() {
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap();
                for (sf1 sf : hf1.d[index])
                    hashMap.put(sf.b, sf);
                index++;
                return hashMap;
            default:
                index++;
                return new HashMap();
        }
    }
}
