/*
 * Plain JUnit tests, without Robolectric, for data helpers reached through MultiPurposeHolder.
 * They cover a grouped LRU map with pooled keys and tables that build qualified names from string
 * and name indexes. Extension fields are written in a protobuf-style wire format, either below a
 * field-number limit or all at once. An ABI list is read from bytes, chunks are counted, class
 * descriptors are looked up, and names are looked up by their nearest listed parent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class PipelineTest {
    @Test
    public void groupedLruMapHandsOutNewestOfLeastRecentBucket() {
        ArrayDeque<PoolableKey> pool = new ArrayDeque<>();
        MultiPurposeHolder map = new MultiPurposeHolder(4);
        map.addToBucket(new PoolableKey(1, pool), "a1");
        map.addToBucket(new PoolableKey(1, pool), "a2");
        map.addToBucket(new PoolableKey(2, pool), "b1");
        // Buckets print in list order with their entry counts, and adding entries doesn't move
        // bucket 1 out of first place.
        assertEquals("GroupedLinkedMap( {[1]:2}, {[2]:1} )", map.toString());
        // Getting from bucket 2 returns its only entry and moves the now-empty bucket to the
        // front.
        assertEquals("b1", map.getFromBucket(new PoolableKey(2, pool)));
        assertEquals("GroupedLinkedMap( {[2]:0}, {[1]:2} )", map.toString());
        // removeLast takes from the bucket at the end, newest entry first, so a2 comes before a1.
        // The empty bucket 2 has nothing left, so the third call returns null.
        assertEquals("a2", map.removeLast());
        assertEquals("a1", map.removeLast());
        assertNull(map.removeLast());
        assertEquals(4, pool.size());
    }

    private static MultiPurposeHolder names() {
        // Each entry is (parent index, string index, kind), and -1 marks no parent. Entry 3 chains
        // through 2, 1 and 0 to give a/b/Outer.Inner, while entry 6 chains only to 5 and gives
        // Outer.Inner.
        StringTable strings = new StringTable(Arrays.asList("a", "b", "Outer", "Inner", "run"));
        QualifiedNameTable names = new QualifiedNameTable(Arrays.asList(
                new QualifiedNameEntry(-1, 0, QualifiedNameKind.PACKAGE),
                new QualifiedNameEntry(0, 1, QualifiedNameKind.PACKAGE),
                new QualifiedNameEntry(1, 2, QualifiedNameKind.CLASS),
                new QualifiedNameEntry(2, 3, QualifiedNameKind.CLASS),
                new QualifiedNameEntry(3, 4, QualifiedNameKind.LOCAL),
                new QualifiedNameEntry(-1, 2, QualifiedNameKind.CLASS),
                new QualifiedNameEntry(5, 3, QualifiedNameKind.CLASS)));
        return new MultiPurposeHolder(strings, names);
    }

    @Test
    public void nameTablesGiveQualifiedNamesAndLocalFlag() {
        MultiPurposeHolder table = names();
        // Packages are joined with slashes and classes with dots, and a slash separates the
        // package part from the class part.
        assertEquals("a/b/Outer.Inner", table.getQualifiedClassName(3));
        assertEquals("Outer.Inner", table.getQualifiedClassName(6));
        assertEquals("Inner", table.getString(3));
        // The flag is false for the CLASS entry 3 and true for the LOCAL entry 4.
        assertFalse(table.getBooleanFlag(3));
        assertTrue(table.getBooleanFlag(4));
        // The path lists class and local names from the outermost class down, and leaves out the
        // package parts a and b.
        assertEquals(Arrays.asList("Outer", "Inner", "run"), table.getNamePath(4).second);
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void extensionsWrittenBelowLimitThenResumed() {
        ExtendableMessage inner = new ExtendableMessage();
        inner.extensions.fields.put(new FieldDescriptor("x", 1, WireFieldType.INT32, false), 7);
        ExtendableMessage message = new ExtendableMessage();
        Map fields = message.extensions.fields;
        // Five extensions with field numbers 5, 1, 2, 3 and 4: a negative sint32, an int32, a
        // repeated string, a repeated group and a message.
        fields.put(new FieldDescriptor("e", 5, WireFieldType.SINT32, false), -2);
        fields.put(new FieldDescriptor("a", 1, WireFieldType.INT32, false), 150);
        fields.put(new FieldDescriptor("b", 2, WireFieldType.STRING, true), Arrays.asList("hi", ""));
        fields.put(new FieldDescriptor("c", 3, WireFieldType.GROUP, true), Arrays.asList(inner, inner));
        fields.put(new FieldDescriptor("d", 4, WireFieldType.MESSAGE, false), inner);
        MultiPurposeHolder writer = new MultiPurposeHolder(message);
        CodedOutput out = new CodedOutput();
        // With a limit of 3, only fields numbered below 3 are written. Field 1 becomes tag 0x08
        // with 150 as the varint 0x96 0x01, and field 2 is written twice as tag 0x12 with lengths
        // 2 and 0.
        writer.toByteArray(3, out);
        assertArrayEquals(bytes(0x08, 0x96, 0x01, 0x12, 2, 'h', 'i', 0x12, 0), out.toByteArray());
        out.reset();
        // The next call resumes where the last one stopped. Each group sits between start tag 0x1B
        // and end tag 0x1C, and the message is written under 0x22 with length 2. Field 5 comes
        // last under 0x28, with -2 zigzag-encoded to 3.
        writer.toByteArray(100, out);
        assertArrayEquals(bytes(0x1B, 0x08, 7, 0x1C, 0x1B, 0x08, 7, 0x1C, 0x22, 2, 0x08, 7, 0x28, 3), out.toByteArray());
        out.reset();
        // Once everything has been written, a further call writes nothing.
        writer.toByteArray(100, out);
        assertEquals(0, out.size());
        // The largest field number, 2^29 - 1 = 536870911, with wire type 0 gives a five-byte
        // varint tag.
        out.writeTag(536870911, 0);
        assertArrayEquals(bytes(0xF8, 0xFF, 0xFF, 0xFF, 0x0F), out.toByteArray());
    }

    @Test
    public void abiListAndChunks() throws Exception {
        // The stream is read as an arch id byte, a two-byte count, and that many strings, each
        // prefixed by a two-byte length. Here the count is 2, followed by "abc" (length 3) and "x"
        // (length 1).
        MultiPurposeHolder abis = MultiPurposeHolder.readAbiList(new ByteArrayInputStream(bytes(1, 0, 2, 0, 3, 'a', 'b', 'c', 0, 1, 'x')));
        assertEquals("arm64-v8a", abis.primary);
        assertEquals(Arrays.asList("abc", "x"), abis.secondary);
        try {
            MultiPurposeHolder.readAbiList(new ByteArrayInputStream(bytes(9, 0, 0)));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unrecognized arch id: 9", e.getMessage());
        }
        // Only full chunks count: 10 over 4 gives 2, and 3 over 4 gives 0.
        assertEquals(2, MultiPurposeHolder.countChunks(10, 4));
        assertEquals(0, MultiPurposeHolder.countChunks(3, 4));
    }

    @Test
    public void findDescriptorAndStatesMap() {
        // Descriptors are loaded through the test's class loader. kotlin.Pair carries Kotlin
        // metadata and is found with its strings, while java.lang.String has none and gives null.
        MultiPurposeHolder finder = new MultiPurposeHolder(new ClassFinder(getClass().getClassLoader()), 0,
                new DeserializationComponents(MetadataVersions.INSTANCE));
        ClassData pair = finder.findDescriptor(new ClassKey("kotlin", "Pair"));
        assertEquals(new ClassKey("kotlin", "Pair"), pair.key);
        assertTrue(Arrays.asList(pair.strings).contains("first"));
        assertNull(finder.findDescriptor(new ClassKey("java.lang", "String")));
        Map states = new HashMap();
        states.put(new QualifiedName("a"), "A");
        states.put(new QualifiedName("a.b"), "AB");
        // The lookup is exposed as a Function1. a.b.C resolves to its nearest listed parent a.b,
        // and x, which has no listed parent, resolves to null.
        Function1 lookup = (Function1) new MultiPurposeHolder(states).secondary;
        assertEquals("AB", lookup.invoke(new QualifiedName("a.b.C")));
        assertNull(lookup.invoke(new QualifiedName("x")));
    }
}
