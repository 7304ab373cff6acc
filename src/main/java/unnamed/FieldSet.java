/*
 * Keeps extension values in a TreeMap ordered by wire number, so iteration over entries always
 * runs from the lowest number up. writeElementNoTag picks each value's encoding from its wire
 * type: fixed 4 or 8 bytes, plain or zigzag varints, length-prefixed bytes, or an inline group.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeMap;

// Extension values keyed by descriptor, sorted by field number.
public final class FieldSet {
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet();

    public final TreeMap fields = new TreeMap(new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            // Only the number is compared, so two descriptors with the same number are one key and
            // the later put replaces the earlier value.
            return Integer.compare(((FieldDescriptor) a).number, ((FieldDescriptor) b).number);
        }
    }) {
        @Override
        public Set entrySet() {
            // The wrapper iterates the TreeMap's own entry set, so the ascending number order is
            // kept.
            return new FieldEntrySet(super.entrySet());
        }
    };

    // Writes one value of the given type without its tag.
    public static void writeElementNoTag(CodedOutput output, WireFieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                // The raw bit pattern keeps NaN payloads as they are.
                output.writeFixed(Double.doubleToRawLongBits((Double) value), 8);
                break;
            case FLOAT:
                output.writeFixed(Float.floatToRawIntBits((Float) value), 4);
                break;
            case INT64:
            case UINT64:
                output.writeVarint((Long) value);
                break;
            case INT32:
            case ENUM:
                // negative int32 values are sign-extended to ten bytes
                output.writeVarint(((Number) value).intValue());
                break;
            case UINT32:
                // Masking to long keeps the value unsigned: -1 becomes 4294967295, a five-byte
                // varint instead of ten bytes.
                output.writeVarint(((Integer) value) & 0xFFFFFFFFL);
                break;
            case FIXED64:
            case SFIXED64:
                output.writeFixed((Long) value, 8);
                break;
            case FIXED32:
            case SFIXED32:
                output.writeFixed((Integer) value, 4);
                break;
            case BOOL:
                output.writeVarint((Boolean) value ? 1 : 0);
                break;
            case STRING:
                // Accepts bytes that were already encoded, or a String, which is encoded as UTF-8.
                output.writeLengthDelimited(value instanceof byte[] ? (byte[]) value : ((String) value).getBytes(StandardCharsets.UTF_8));
                break;
            case BYTES:
                output.writeLengthDelimited((byte[]) value);
                break;
            case GROUP:
                ((EmbeddedMessage) value).writeTo(output);
                break;
            case MESSAGE:
                // A message is serialized first so that its length can be written before its
                // bytes.
                output.writeLengthDelimited(((EmbeddedMessage) value).toByteArray());
                break;
            case SINT32:
                int n = (Integer) value;
                // Zigzag maps small magnitudes to small varints: -1 gives 1, 1 gives 2, -2 gives
                // 3; the mask keeps the result to 32 bits.
                output.writeVarint(((n << 1) ^ (n >> 31)) & 0xFFFFFFFFL);
                break;
            case SINT64:
                long l = (Long) value;
                output.writeVarint((l << 1) ^ (l >> 63));
                break;
        }
    }
}
