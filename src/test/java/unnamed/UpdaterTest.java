/*
 * Drives the updater module through the stub Expo host under Robolectric, calling its functions by
 * name and checking the same behaviour again through UpdateActionHandler by mode number. Before
 * each test, setUp builds a fresh host and registered module, plus a temp folder holding a
 * 5000-byte app.apk for UpdateServer to serve. It also records the expected path of the module's
 * cache folder. Named calls give back a settled Promise, read with getValue or getCode. handle
 * returns the handler's value directly, and handlerError turns a thrown UpdateException into its
 * code. Tests that download open an UpdateServer in try-with-resources, which also sets the
 * default HTTPS trust while it is open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;

import example.updates.dl.UpdateServer;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    /**
     * Base of the URLs the tests download; its host is the name in UpdateServer's certificate.
     */
    private static final String URL = "https://dl.updates.example/";
    private Application app;
    private AppContext host;
    private WeTwoUpdaterModule module;
    private File served;
    private File updates;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = new AppContext(new ReactApplicationContext(app));
        // register returns the module typed as Module, so it is cast back to let tests read its
        // downloading and cancelled fields.
        module = (WeTwoUpdaterModule) host.register(new WeTwoUpdaterModule());
        served = Files.createTempDirectory("served").toFile();
        // bytes(5000) is deterministic, so tests compare downloads against a freshly built
        // bytes(5000) and its hash.
        Files.write(new File(served, "app.apk").toPath(), bytes(5000));
        // Only the expected location; setUp does not create it, and cached() makes it when a test
        // needs files inside.
        updates = new File(app.getCacheDir(), "wetwo-updates");
    }

    private Promise call(String name, Object... args) {
        // await blocks until the promise is resolved or rejected, so async functions running on
        // the host's own thread have finished when this returns.
        return host.call("WeTwoUpdater." + name, Arrays.asList(args)).await();
    }

    // The module clears its busy flag just after settling, so the next download waits for that.
    private Promise download(String url, String name, double maxBytes) throws Exception {
        Promise promise = call("download", url, name, maxBytes, "false");
        // Polls the module's flag every 5 ms and returns only once it is false.
        while (module.downloading) {
            Thread.sleep(5);
        }
        return promise;
    }

    private Object handle(int mode, Object... args) {
        // A new handler for each call, bound to this test's module and the given mode; the
        // arguments reach invoke as one array.
        return new UpdateActionHandler(module, mode).invoke(args);
    }

    private String handlerError(int mode, Object... args) {
        try {
            handle(mode, args);
            return null;
        } catch (Exception e) {
            // Gives null when the handler returns normally; the cast expects any thrown exception
            // to be an UpdateException.
            return ((UpdateException) e).code;
        }
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // The product is truncated to a byte, for example i = 9 gives 279, stored as 23, so
            // the data varies and a cut or reordered download changes the hash.
            b[i] = (byte) (i * 31);
        }
        return b;
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            // Two lowercase hex digits per byte (0x0a becomes "0a"), 64 characters for a SHA-256
            // digest.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private File cached(String name, byte[] data) throws Exception {
        updates.mkdirs();
        File file = new File(updates, name);
        // Files.write creates or truncates the file, so calling again with the same name replaces
        // it; installErrors relies on this after the module deletes the file.
        Files.write(file.toPath(), data);
        return file;
    }

    @Test
    public void versionsFromBuildConfigAndManifest() {
        assertEquals(BuildConfig.VERSION_CODE, call("installedBuild").getValue());
        assertEquals(BuildConfig.VERSION_NAME, call("installedVersion").getValue());
        // The handler reports the build number as a double, while the named call gives
        // BuildConfig's int.
        assertEquals((double) BuildConfig.VERSION_CODE, handle(4));
        assertEquals(BuildConfig.VERSION_NAME, handle(5));
    }

    @Test
    public void installPermissionAndSettings() {
        // The Robolectric shadow sets what canRequestPackageInstalls reports to the module.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        assertEquals(false, call("canInstallPackages").getValue());
        assertEquals(false, handle(6));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call("canInstallPackages").getValue());
        assertEquals(true, handle(6));
        call("openInstallSettings");
        assertEquals(true, handle(2));
        // openInstallSettings and handle(2) each start one activity, so exactly two intents are
        // read, both for this package's unknown-sources settings screen.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
            assertEquals(Uri.parse("package:unnamed.updater"), intent.getData());
        }
    }

    @Test
    public void downloadFromUpdateServer() throws Exception {
        try (UpdateServer server = new UpdateServer(served)) {
            // The requested name "../my update.apk" must land as "myupdate.apk" inside the updates
            // folder, with the leading ../ and the space removed; the result map carries the path,
            // the lowercase hex hash and the size as a double.
            Map<?, ?> result = (Map<?, ?>) call("download", URL + "app.apk", "../my update.apk", 0.0, "false").getValue();
            File file = new File(updates, "myupdate.apk");
            assertEquals(file.getAbsolutePath(), result.get("path"));
            assertEquals(sha256(bytes(5000)), result.get("sha256"));
            assertEquals(5000.0, result.get("bytes"));
            assertTrue(Arrays.equals(bytes(5000), Files.readAllBytes(file.toPath())));
            // The last recorded event must be onProgress.
            assertEquals("onProgress", host.getEvents().get(host.getEvents().size() - 1).getFirst());
        }
    }

    @Test
    public void removeAndCleanupStayInUpdatesFolder() throws Exception {
        File a = cached("a.apk", bytes(10));
        File b = cached("b.apk", bytes(10));
        // keep.apk sits in the cache directory beside the updates folder, not inside it, so remove
        // must refuse it and leave it in place.
        File outside = new File(app.getCacheDir(), "keep.apk");
        Files.write(outside.toPath(), bytes(10));
        assertEquals(true, call("remove", a.getPath()).getValue());
        assertEquals(true, handle(0, b.getPath()));
        assertFalse(a.exists() || b.exists());
        assertEquals(false, call("remove", outside.getPath()).getValue());
        assertEquals(false, handle(0, outside.getPath()));
        assertTrue(outside.exists());
        cached("c.apk", bytes(10));
        call("cleanup");
        // updates.list() returns null for a missing directory, so this check also requires the
        // folder itself to survive cleanup.
        assertEquals(0, updates.list().length);
        cached("d.apk", bytes(10));
        assertEquals(true, handle(3));
        assertEquals(0, updates.list().length);
    }

    @Test
    public void installStartsInstallerWithContentUri() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        File apk = cached("app.apk", bytes(100));
        // The hash is passed in uppercase, so the module must accept either case.
        assertEquals(true, call("install", apk.getPath(), sha256(bytes(100)).toUpperCase()).getValue());
        assertEquals(true, handle(1, apk.getPath(), sha256(bytes(100))));
        String authorities = "";
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("application/vnd.android.package-archive", intent.getType());
            assertEquals(apk.getPath(), intent.getData().getPath());
            assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // A trailing space is appended to each authority so the contains checks below match
            // whole names; the order of the two installs does not matter.
            authorities += intent.getData().getAuthority() + " ";
        }
        assertTrue(authorities.contains("unnamed.updater.fileproviders.WeTwoUpdateProvider "));
        assertTrue(authorities.contains("unnamed.updater.wetwoupdater.files "));
        // Run after the installs, this mode must set the module's cancelled flag.
        handle(7);
        assertTrue(module.cancelled);
    }

    @Test
    public void downloadErrors() throws Exception {
        try (UpdateServer server = new UpdateServer(served)) {
            // Answers 302 with no body (length -1) pointing at /app.apk; the last download below
            // only passes if the module follows the redirect.
            server.http.createContext("/old.apk", exchange -> {
                exchange.getResponseHeaders().add("Location", "/app.apk");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            });
            // A host other than the update host gives ERR_UNTRUSTED, a 100-byte limit against 5000
            // bytes gives ERR_TOO_LARGE, and the server's 404 for missing.apk gives ERR_HTTP; a
            // limit of 0 lets the full file through.
            assertEquals("ERR_UNTRUSTED", download("https://evil.example/app.apk", "a.apk", 0).getCode());
            assertEquals("ERR_TOO_LARGE", download(URL + "app.apk", "a.apk", 100).getCode());
            assertEquals("ERR_HTTP", download(URL + "missing.apk", "a.apk", 0).getCode());
            Map<?, ?> result = (Map<?, ?>) download(URL + "old.apk", "a.apk", 0).getValue();
            assertEquals(5000.0, result.get("bytes"));
        }
    }

    @Test
    public void busyCancelAndCleanupDuringDownload() throws Exception {
        try (UpdateServer server = new UpdateServer(served)) {
            server.http.createContext("/slow.apk", exchange -> {
                // Declares 100000 bytes but sends 1000 every 50 ms, so the body takes at least 5
                // s, keeping the download running while the test acts; the catch absorbs the write
                // failure once the client disconnects after cancelling.
                exchange.sendResponseHeaders(200, 100000);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int i = 0; i < 100; i++) {
                        out.write(new byte[1000]);
                        out.flush();
                        Thread.sleep(50);
                    }
                } catch (Exception closedByClient) {
                }
                exchange.close();
            });
            // Not awaited, so the test keeps going while this download runs on the host's thread.
            Promise first = host.call("WeTwoUpdater.download", Arrays.asList(URL + "slow.apk", "a.apk", 0.0, "false"));
            // The module's first recorded event is taken as the sign that the transfer is under
            // way.
            while (host.getEvents().isEmpty()) {
                Thread.sleep(10);
            }
            // While one download runs, a second is rejected with ERR_BUSY, and cleanup still
            // returns true but leaves the in-progress .part file.
            assertEquals("ERR_BUSY", call("download", URL + "app.apk", "b.apk", 0.0, "false").getCode());
            assertEquals(true, handle(3));
            assertTrue(new File(updates, "a.apk.part").exists());
            call("cancelDownload");
            // Cancelling rejects the first promise with ERR_CANCELLED and removes its partial
            // file.
            assertEquals("ERR_CANCELLED", first.await().getCode());
            assertFalse(new File(updates, "a.apk.part").exists());
        }
    }

    @Test
    public void installErrors() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        File apk = cached("app.apk", bytes(100));
        assertEquals("ERR_PERMISSION", call("install", apk.getPath(), sha256(bytes(100))).getCode());
        assertEquals("ERR_PERMISSION", handlerError(1, apk.getPath(), sha256(bytes(100))));
        // Permission is still off, yet a wrong hash yields ERR_SHA256 rather than ERR_PERMISSION,
        // so the hash is checked first, and the mismatched file is deleted.
        assertEquals("ERR_SHA256", call("install", apk.getPath(), sha256(bytes(1))).getCode());
        assertFalse(apk.exists());
        cached("app.apk", bytes(100));
        // The handler reports the same mismatch as ERR_VERIFY and also deletes the file.
        assertEquals("ERR_VERIFY", handlerError(1, apk.getPath(), sha256(bytes(1))));
        assertFalse(apk.exists());
    }
}
