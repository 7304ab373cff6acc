package unnamed;

import kotlin.jvm.functions.Function1;

// The byte-to-text lambda of a joinToString call site: a byte as two lowercase hex digits.
public final class ByteTransform implements Function1 {
    // id numbers the lambda at its call site (20: the SHA-256 hex of UpdateActionHandler).
    public ByteTransform(int id) {
    }

    @Override
    public Object invoke(Object b) {
        return String.format("%02x", (Byte) b);
    }
}
