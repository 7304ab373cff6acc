package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * Yields exactly four elements whatever the kind. Kind 0 maps each ExifTag in ExifTags.GROUPS[index]
 * by its name field, and other kinds yield empty maps.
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
                ExifTag[] entries = ExifTags.TAGS;
                return current < 4;
            }
            default: {
                int current = index;
                ExifTag[] entries = ExifTags.TAGS;
                return current < 4;
            }
        }
    }

    @Override
    public final Object nextElement() {
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap();
                for (ExifTag sf : ExifTags.GROUPS[index])
                    hashMap.put(sf.name, sf);
                index++;
                return hashMap;
            default:
                index++;
                return new HashMap();
        }
    }
}
