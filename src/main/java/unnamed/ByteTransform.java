package unnamed;

import kotlin.jvm.functions.Function1;

// The byte-to-text lambda of a joinToString call site (id 20): a byte as two lowercase hex digits.
public final class ByteTransform implements Function1 {
    public final int id;

    public ByteTransform(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object b) {
        return String.format("%02x", (Byte) b);
    }
}
