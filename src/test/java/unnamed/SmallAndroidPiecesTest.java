package unnamed;

import static org.junit.Assert.*;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallAndroidPiecesTest {
    @Test
    public void s3_encodedEventReachesTransportAndDescriptorsLoad() {
        LogEventSender sender = new LogEventSender(RuntimeEnvironment.getApplication(), new hc7());
        ca5 request = new ca5(0);
        request.X = "face_detect";
        request.Y = new NetworkInfoData(NetworkType.MOBILE, MobileSubtype.NR);
        fr0 details = new fr0();
        details.i = true;
        sender.a(new y45(request, details));

        zc5 transport = (zc5) sender.lazyEncoder.get();
        assertEquals(new ub1("json"), transport.encoding);
        mk event = transport.pending.get(0);
        assertEquals(qp3.VERY_LOW, event.priority);
        String json = new String(event.payload, StandardCharsets.UTF_8);
        assertTrue(json, json.matches("\"timeMillis\":\\d+,\"request\":\\{\"y\":\\{\"i\":false,\"g\":false\\},"
                + "\"X\":\"face_detect\",\"Y\":\\{\"networkType\":0,\"mobileSubtype\":20\\}\\}"));

        assertNotNull(FourFieldEncoder.INSTANCE);
        assertNotNull(TwoFieldEncoder.INSTANCE);
        assertEquals(4, fn5.tables.get(uz5.class).get(3).number);
        assertEquals(2, fn5.tables.get(mz5.class).get(1).number);
    }

    @Test
    public void s4_bigPictureStyleAndExifTags() {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info);
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder);
        Icon icon = Icon.createWithBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        BigPictureStyleCompat.setBigPicture(style, icon);
        BigPictureStyleCompat.setContentDescription(style, "A photo");
        BigPictureStyleCompat.setShowBigPictureWhenCollapsed(style, true);
        Bundle extras = builder.build().extras;
        assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("A photo", extras.getCharSequence(Notification.EXTRA_PICTURE_CONTENT_DESCRIPTION).toString());
        assertTrue(extras.getBoolean(Notification.EXTRA_SHOW_BIG_PICTURE_WHEN_COLLAPSED));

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
