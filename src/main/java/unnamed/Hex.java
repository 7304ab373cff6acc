package unnamed;

import kotlin.jvm.functions.Function1;

public final class Hex {
    // joinToString with Kotlin's default mask: bit 1 means the default separator ", ", bit 32 no transform.
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append((defaults & 32) != 0 ? String.valueOf(bytes[i]) : (CharSequence) transform.invoke(bytes[i]));
        }
        return builder.toString();
    }
}
