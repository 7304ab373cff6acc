/*
 * Writes protocol buffer wire format into this in-memory byte buffer: tags and lengths as varints,
 * fixed-width fields little-endian.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

// Protocol buffer wire-format writer into memory.
public final class CodedOutput extends ByteArrayOutputStream {
    public void writeTag(int number, int wireType) {
        // The mask keeps the tag unsigned; field 1 with wire type 2 gives the byte 0x0A.
        writeVarint(((number << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeVarint(long value) {
        // Seven bits per byte, lowest first, with the high bit set while more follow: 300 gives
        // 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    public void writeFixed(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeLengthDelimited(byte[] bytes) {
        writeVarint(bytes.length);
        write(bytes, 0, bytes.length);
    }
}
