/*
 * Unit tests for several small helpers. They cover the enumeration of EXIF tag maps, iterators
 * over map keys, map values and arrays, a list that carries a type context, a tuple-backed record,
 * and enum numbers. They also cover a sink wrapper that reports its first write failure only once.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void smallPieces() {
        // Starting at index 0, the enumeration yields four maps in turn: main tags, an unchecked
        // second map, GPS tags, and a map holding "ISO". After the fourth it reports no more
        // elements.
        MapEnumeration tags = new MapEnumeration(0);
        Map main = (Map) tags.nextElement();
        assertEquals("string", ((ExifTag) main.get("Artist")).valueType);
        tags.nextElement();
        Map gps = (Map) tags.nextElement();
        assertEquals("double", ((ExifTag) gps.get("GPSDOP")).valueType);
        assertTrue(tags.hasMoreElements());
        assertTrue(((Map) tags.nextElement()).containsKey("ISO"));
        assertFalse(tags.hasMoreElements());
        // Starting at index 1 gives an empty map first.
        assertTrue(((Map) new MapEnumeration(1).nextElement()).isEmpty());

        // Keys and values sit in two parallel arrays, and `size` counts the live entries.
        ArrayBackedMap counter = new ArrayBackedMap(new Object[] {"a", "b"}, new Object[] {1, 2});
        IndexedIterator keys = new IndexedIterator(counter, 0);
        assertEquals("a", keys.next());
        // `remove` right after `next` drops the key "a" and lowers `size` from 2 to 1, and
        // iteration still goes on to "b".
        keys.remove();
        assertEquals("b", keys.next());
        assertFalse(keys.hasNext());
        assertEquals(1, counter.size);
        // Mode 1 walks values instead of keys, so the first value of the shrunken map is 2.
        assertEquals(2, new IndexedIterator(counter, 1).next());
        IndexedIterator array = new IndexedIterator(new ArrayBackedList(new Object[] {"x"}));
        // `remove` before any `next` throws `IllegalStateException`, and `next` past the single
        // element throws `NoSuchElementException`.
        assertThrows(IllegalStateException.class, array::remove);
        assertEquals("x", array.next());
        assertThrows(java.util.NoSuchElementException.class, array::next);

        SimpleType type = new SimpleType(new TypeConstructor("T", Arrays.asList(), Arrays.asList(), 0), Arrays.asList(), false);
        ListWithContext list = new ListWithContext(Arrays.asList("p", "q"), type);
        assertEquals(Arrays.asList("p", "q"), list);
        assertSame(type, list.context);
        assertSame(type, list.tag.value);

        DeviceData status = new DeviceData();
        // The tuple's first, second and fourth components become rowId, status and retryCount; the
        // null third component is not checked.
        ConnectionRecord record = new ConnectionRecord(new Tuple4(7L, status, null, 3));
        assertEquals(Long.valueOf(7), record.rowId);
        assertSame(status, record.status);
        assertEquals(Integer.valueOf(3), record.retryCount);

        assertTrue(DefaultInstance.INSTANCE instanceof SingletonBase);
        assertEquals(3, Variance.STAR.getNumber());
        assertEquals(1, Variance.OUT.getNumber());
    }

    @Test
    public void firstFailureReportedOnceLaterWritesSkipped() throws IOException {
        int[] writes = {0, 0};
        Sink failing = new Sink() {
            public void write(Buffer source, long byteCount) throws IOException {
                writes[0]++;
                throw new IOException("disk full");
            }
            public void flush() {
            }
            public void close() {
                writes[1]++;
            }
        };
        int[] errors = {0};
        // The handler returns `Unit` because it stands in for a Kotlin function, and it counts how
        // often a failure is reported.
        ErrorSuppressingSink sink = new ErrorSuppressingSink(failing, e -> {
            errors[0]++;
            return kotlin.Unit.INSTANCE;
        });
        Buffer buffer = new Buffer().write(new byte[] {1, 2, 3, 4});
        sink.write(buffer, 2);
        sink.write(buffer, 2);
        sink.flush();
        sink.close();
        // Only the first write reaches the failing sink and reports. The second write does not
        // reach it, yet two of the four buffered bytes are consumed across the two calls. Close is
        // not forwarded to the failed sink.
        assertEquals(1, errors[0]);
        assertEquals(1, writes[0]);
        assertEquals(2, buffer.size);
        assertEquals(0, writes[1]);
    }
}
