/*
 * Robolectric tests that check three things. A logged event is encoded to protobuf wire bytes and
 * queued on the transport, which the test reads back with a small varint reader. The field
 * encoders and their field tables are in place. The notification compat helpers and the EXIF tag
 * table behave as expected. The first test needs the sender's lazy encoder to be resolved after
 * the `log` call, so that the transport already holds the pending event.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallAndroidPiecesTest {
    /**
     * Reads one base-128 varint, taking 7 low bits per byte, least significant group first. For
     * example, bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300. It throws a buffer underflow if the
     * bytes end before a terminating byte.
     */
    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            // As a signed byte, a clear high bit means a value of zero or more, and that byte ends
            // the varint.
            if (b >= 0) {
                return value;
            }
        }
    }

    @Test
    public void encodedEventReachesTransportAndDescriptorsLoad() throws Exception {
        LogEventSender sender = new LogEventSender(RuntimeEnvironment.getApplication(), new LogEventSenderConfig());
        SlotRecord request = new SlotRecord(0);
        request.second = "face_detect";
        request.third = NetworkType.WIFI;
        EventDetailsBuilder details = new EventDetailsBuilder();
        details.i = true;
        sender.log(new LogEvent(request, details));

        // The lazy encoder is cast to the transport type so its encoding name and its pending
        // queue can be checked.
        Transport transport = (Transport) sender.lazyEncoder.get();
        assertEquals(new Encoding("proto"), transport.encoding);
        EncodedEvent event = transport.pending.get(0);
        assertEquals(Priority.VERY_LOW, event.priority);
        // field number << 3 | wire type, then the value: timeMillis 1 varint; request 2 message of
        // {details 1 message of {i 1 varint, g 2 varint}, second 2 string, third 3 varint}
        ByteBuffer in = ByteBuffer.wrap(event.payload);
        assertEquals(1 << 3 | 0, varint(in));
        // The timestamp only has to fall within 60 seconds of the test clock, because the event is
        // stamped during `log`.
        assertEquals(System.currentTimeMillis(), varint(in), 60000);
        // `remaining()` is evaluated after the timestamp is read, so it still counts field 2's
        // one-byte tag and one-byte length; subtracting 2 gives the request's length, provided
        // that length stays below 128. The 4 is two one-byte tags plus two one-byte values, and
        // the 11 is the UTF-8 byte count of "face_detect".
        for (long expected : new long[] {2 << 3 | 2, in.remaining() - 2, 1 << 3 | 2, 4, 1 << 3 | 0, 0, 2 << 3 | 0, 0, 2 << 3 | 2, 11}) {
            assertEquals(expected, varint(in));
        }
        byte[] name = new byte[11];
        in.get(name);
        assertEquals("face_detect", new String(name, StandardCharsets.UTF_8));
        assertEquals(3 << 3 | 0, varint(in));
        assertEquals(NetworkType.WIFI.getNumber(), varint(in));
        // An empty buffer at this point shows that no field beyond the network type was written.
        assertFalse(in.hasRemaining());

        Map<String, Object> seen = new LinkedHashMap<>();
        // The lambda context records each field name with its value, and the LinkedHashMap keeps
        // them in encode order, so `toString` shows that order.
        NetworkConnectionInfoEncoder.INSTANCE.encode(new NetworkInfoData(NetworkType.MOBILE, MobileSubtype.NR),
                (ObjectEncoderContext) (field, value) -> { seen.put(field.name, value); return null; });
        assertEquals("{networkType=MOBILE, mobileSubtype=NR}", seen.toString());

        assertNotNull(FourFieldEncoder.INSTANCE);
        assertNotNull(TwoFieldEncoder.INSTANCE);
        // Index 3 of the table holds field number 4, and index 1 of the two-field table holds
        // number 2.
        assertEquals(4, FieldTableBuilder.tables.get(ProtobufField.class).get(3).number);
        assertEquals(2, FieldTableBuilder.tables.get(TwoFieldProtobufField.class).get(1).number);
    }

    @Test
    public void bigPictureStyleAndExifTags() {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info);
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder);
        Icon icon = Icon.createWithBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        BigPictureStyleCompat.setBigPicture(style, icon);
        BigPictureStyleCompat.setContentDescription(style, "A photo");
        BigPictureStyleCompat.setShowBigPictureWhenCollapsed(style, true);
        // Each compat call is checked through the extras of the built notification rather than
        // through the style object.
        Bundle extras = builder.build().extras;
        assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("A photo", extras.getCharSequence(Notification.EXTRA_PICTURE_CONTENT_DESCRIPTION).toString());
        assertTrue(extras.getBoolean(Notification.EXTRA_SHOW_BIG_PICTURE_WHEN_COLLAPSED));

        // Every row must be a type-name pair, and the count of names starting with "GPS" must
        // exceed 20.
        int gps = 0;
        for (String[] row : ExifTagTable.TAG_TABLE) {
            assertEquals(2, row.length);
            assertTrue(row[0].equals("string") || row[0].equals("int") || row[0].equals("double"));
            gps += row[1].startsWith("GPS") ? 1 : 0;
        }
        assertEquals("Artist", ExifTagTable.TAG_TABLE[0][1]);
        assertEquals("ISO", ExifTagTable.TAG_TABLE[ExifTagTable.TAG_TABLE.length - 1][1]);
        assertTrue(gps > 20);
    }
}
