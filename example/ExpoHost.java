/*
 * Runs a scripted series of Expo module calls inside a Robolectric application and prints what
 * each step produces. The step list comes from the call property and the optional update-server
 * folder from serve. Five modules are registered on one AppContext, so every step sees the same
 * host and the state it has built up. Each step either changes the shadowed device (install
 * permission, incoming VIEW intent) or calls a module function and waits for its promise. The
 * events raised by the step are printed, then the result, then any activities it started. The
 * first rejection ends the run, and a started server is closed on every exit path.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;

import example.updates.dl.UpdateServer;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

// The start: the Expo host's part. -Dcall='Module.function arg ...' (several calls joined by ';'; numbers are
// Doubles; $key is that key of the previous result; the step Settings.allowInstalls is the user allowing
// installs from this app, Intent.view <url> a URL that opens the app); -Dserve=<folder> first starts the
// update server stand-in on that folder.
@RunWith(RobolectricTestRunner.class)
public class ExpoHost {
    @Test
    public void run() throws Exception {
        String call = System.getProperty("call", "");
        String serve = System.getProperty("serve", "");
        // A value still in ${...} placeholder form counts as not given, so the test prints usage
        // and returns without touching the host.
        if (call.isEmpty() || call.startsWith("${")) {
            System.out.println("usage: -Dcall='WeTwoUpdater.installedVersion' [-Dserve=<folder>]");
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        AppContext host = new AppContext(new ReactApplicationContext(app));
        host.register(new WeTwoUpdaterModule());
        host.register(new Closeables());
        host.register(new ExitReasonsModule());
        host.register(new LinkingModule());
        host.register(new LocalizationModule());
        // The same placeholder rule applies to serve; a null server means none was started and the
        // finally block skips closing it.
        UpdateServer server = serve.isEmpty() || serve.startsWith("${") ? null : new UpdateServer(new File(serve));
        try {
            Object last = null;
            // Steps run strictly in order; last carries the previous successful result so $key
            // arguments can read from it.
            for (String step : call.split(";")) {
                String[] words = step.trim().split("\\s+");
                // Taking the event count before the step lets printEvents show only the events
                // this step raised.
                int seen = host.getEvents().size();
                if (words[0].equals("Settings.allowInstalls")) {
                    // The step only flips the shadow package manager's flag, so last keeps the
                    // previous call's result for later $key arguments.
                    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                    System.out.println(words[0] + " -> installs from this app allowed");
                    continue;
                }
                if (words[0].equals("Intent.view")) {
                    // The URL is taken from the second word and any further words are ignored; the
                    // intent goes to the host as a new intent, not as an activity start.
                    host.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                    printEvents(host, seen);
                    continue;
                }
                List<Object> args = new ArrayList<>();
                for (int i = 1; i < words.length; i++) {
                    args.add(argument(words[i], last));
                }
                // await blocks until the promise settles; a non-null code marks a rejection,
                // otherwise getValue holds the result.
                Promise promise = host.call(words[0], args).await();
                printEvents(host, seen);
                // A rejection stops every later step, and the finally block still closes the
                // server.
                if (promise.getCode() != null) {
                    System.out.println(words[0] + " rejected " + promise.getCode() + ": " + promise.getMessage());
                    return;
                }
                last = promise.getValue();
                System.out.println(words[0] + " -> " + last);
                Intent started;
                // Drains the shadow application's queue of started activities, so each start is
                // printed once, under the step that caused it.
                while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                    System.out.println("started activity: action=" + started.getAction() + " data=" + started.getData()
                            + " type=" + started.getType() + " flags=0x" + Integer.toHexString(started.getFlags()));
                }
            }
        } finally {
            // Runs on normal end, on an early return after a rejection and when a step throws.
            if (server != null) {
                server.close();
            }
        }
    }

    /**
     * Prints events from index from to the current end, each as its pair's first and second parts
     * separated by a space.
     */
    private static void printEvents(AppContext host, int from) {
        for (int i = from; i < host.getEvents().size(); i++) {
            System.out.println("event " + host.getEvents().get(i).getFirst() + " " + host.getEvents().get(i).getSecond());
        }
    }

    /**
     * Examples: "$version" with last = {version=3.0} gives the stored value unparsed (a missing
     * key gives null); "42" gives Double 42.0; "abc" stays a String; "$x" when last is not a Map
     * is not a number, so it stays the String "$x".
     */
    private static Object argument(String word, Object last) {
        if (word.startsWith("$") && last instanceof Map) {
            return ((Map<?, ?>) last).get(word.substring(1));
        }
        try {
            return Double.valueOf(word);
        } catch (NumberFormatException notNumber) {
            return word;
        }
    }
}
