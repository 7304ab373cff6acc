package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class Hex {
    // Kotlin's joinToString for a byte array: CollectionUtils' join over the bytes, with the same defaults mask.
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        ArrayList<Byte> items = new ArrayList<>();
        for (byte b : bytes) {
            items.add(b);
        }
        return CollectionUtils.joinToString(items, separator, null, null, transform, defaults);
    }
}
