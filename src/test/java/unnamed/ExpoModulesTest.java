/*
 * Runs Robolectric tests that register Expo modules on an AppContext built around the Robolectric
 * application. Each test drives a module through host.call(...).await() or host.onNewIntent and
 * checks the maps or events that come back. Exit records are seeded into the shadow
 * ActivityManager before a call, so a call sees every record added up to that point. The cases
 * cover filtering exit reasons by time, clamping trace length, turning a view intent into a URL
 * event, and building the calendar map from system settings and the JVM defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ExpoModulesTest {
    /**
     * Shared by host() and addExit, so the module reads the same ActivityManager that the exits
     * are seeded into.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new AppContext, so every test registers its modules on its own host.
     */
    private AppContext host() {
        return new AppContext(new ReactApplicationContext(app));
    }

    /**
     * Status 3 and importance 100 are fixed here and read back by the ANR assertions. The
     * description carries the timestamp so each record can be told apart, and the trace string
     * becomes the record's trace stream.
     */
    private void addExit(long timestamp, int reason, String trace) {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setTimestamp(timestamp).setReason(reason).setStatus(3).setImportance(100)
                .setDescription("exit " + timestamp)
                .setTraceInputStream(new ByteArrayInputStream(trace.getBytes())).build());
    }

    /**
     * Matching on the timestamp means the test doesn't depend on the order of the returned list.
     * The value is unboxed from Double, so a timestamp stored as another type would throw
     * ClassCastException. The method returns null when no exit has that stamp.
     */
    private Map<String, Object> exitAt(List<Map<String, Object>> exits, double timestamp) {
        for (Map<String, Object> exit : exits) {
            if ((Double) exit.get("timestamp") == timestamp) {
                return exit;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void exitReasonsNewerThanSinceWithTraces() {
        // Stamped 999, this record sits exactly at the truncated since value and is expected to be
        // left out.
        addExit(999, ApplicationExitInfo.REASON_ANR, "older");
        addExit(1000, ApplicationExitInfo.REASON_ANR, "main thread blocked");
        addExit(2000, ApplicationExitInfo.REASON_CRASH_NATIVE, "ab\0abcd\0xyz12");
        // An EXIT_SELF record is still returned, but its entry is expected to carry a null trace.
        addExit(3000, ApplicationExitInfo.REASON_EXIT_SELF, "not read");
        AppContext host = host();
        host.register(new ExitReasonsModule());
        // Both arguments arrive as doubles: since is 999.9 and the trace limit is 8.0.
        List<Map<String, Object>> exits = (List<Map<String, Object>>) host
                .call("ExitReasons.getExitReasons", Arrays.asList(999.9, 8.0)).await().getValue();
        // since 999.9 truncates to 999, and an exit stamped exactly then is left out
        assertEquals(3, exits.size());
        Map<String, Object> anr = exitAt(exits, 1000);
        // The key order is part of what is checked, so the returned map must keep insertion order.
        assertEquals(Arrays.asList("timestamp", "reason", "status", "importance", "description", "trace"),
                Arrays.asList(anr.keySet().toArray()));
        // REASON_ANR is passed through as its int value 6.
        assertEquals(6, anr.get("reason"));
        assertEquals(3, anr.get("status"));
        assertEquals(100, anr.get("importance"));
        assertEquals("exit 1000", anr.get("description"));
        // The limit of 8 keeps only the first 8 characters of "main thread blocked".
        assertEquals("main thr", anr.get("trace"));
        // With the same limit, this trace is expected to come back as "abcd\nxyz".
        assertEquals("abcd\nxyz", exitAt(exits, 2000).get("trace"));
        assertNull(exitAt(exits, 3000).get("trace"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void traceLengthIsClamped() {
        // 9000 characters is more than 8192, the length that a limit of 100000 is expected to be
        // clamped to.
        char[] longTrace = new char[9000];
        Arrays.fill(longTrace, 'a');
        addExit(10, ApplicationExitInfo.REASON_ANR, new String(longTrace));
        addExit(20, ApplicationExitInfo.REASON_ANR, "short");
        AppContext host = host();
        host.register(new ExitReasonsModule());
        List<Map<String, Object>> exits = (List<Map<String, Object>>) host
                .call("ExitReasons.getExitReasons", Arrays.asList(0.0, 100000.0)).await().getValue();
        assertEquals(8192, ((String) exitAt(exits, 10).get("trace")).length());
        // This exit is added after the first call, and the next call still sees it, so exits are
        // read again on each call.
        addExit(30, ApplicationExitInfo.REASON_ANR, "trace");
        // A since value of 25 excludes the exits at 10 and 20, and a negative limit yields no
        // trace at all.
        exits = (List<Map<String, Object>>) host
                .call("ExitReasons.getExitReasons", Arrays.asList(25.0, -5.0)).await().getValue();
        assertEquals(1, exits.size());
        assertNull(exits.get(0).get("trace"));
    }

    @Test
    public void receivedUrlReachesJsAsEvent() {
        AppContext host = host();
        host.register(new LinkingModule());
        // An ACTION_VIEW intent with a data URI is expected to produce exactly one onURLReceived
        // event, whose payload maps url to the full URI string.
        host.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("wetwo://open?id=7")));
        assertEquals(1, host.getEvents().size());
        assertEquals("onURLReceived", host.getEvents().get(0).getFirst());
        assertEquals(Collections.singletonMap("url", "wetwo://open?id=7"), host.getEvents().get(0).getSecond());
        // once the module is gone, the observer drops the URL
        new TaggedDispatcher(14, new WeakReference<LinkingModule>(null)).invoke(Uri.parse("wetwo://late"));
        assertEquals(1, host.getEvents().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void calendarsMap() {
        // TIME_12_24 is written before the module reads it, which is why uses24hourClock comes
        // back true.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        AppContext host = host();
        host.register(new LocalizationModule());
        List<Map<String, Object>> calendars = (List<Map<String, Object>>) host
                .call("ExpoLocalization.getCalendars", Collections.emptyList()).await().getValue();
        assertEquals(1, calendars.size());
        Map<String, Object> calendar = calendars.get(0);
        // Only one calendar is reported, and its identifier is expected to be gregory.
        assertEquals("gregory", calendar.get("calendar"));
        assertTrue((Boolean) calendar.get("uses24hourClock"));
        // This value and the time zone are compared with the JVM default Calendar and TimeZone
        // rather than fixed values, so the test holds under any default locale or zone.
        assertEquals(java.util.Calendar.getInstance().getFirstDayOfWeek(), calendar.get("firstWeekday"));
        assertEquals(TimeZone.getDefault().getID(), calendar.get("timeZone"));
    }
}
