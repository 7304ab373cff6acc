/*
 * Robolectric tests for image-pipeline parts and related helpers, most of them reached through
 * MultiPurposeHolder built with different constructor arguments for each use. The test class
 * itself is the fetch consumer and the producer-context listener. Every callback is recorded in
 * log, so the order of network-fetch events can be compared as one list. Other cases cover a
 * counting cache with a tracker, frames from an ImageReader, image-load callbacks that resume a
 * call, and the BlackHoleEventDispatcher helpers. Gradient end points are read back from
 * LinearGradient by reflection, and a backend registry and several small holder behaviours are
 * checked as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.ImageFormat;
import android.graphics.LinearGradient;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;

import com.facebook.react.uimanager.events.Event;

import expo.modules.kotlin.exception.CodedException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PipelineAndroidTest implements FetchState.Consumer, ProducerContext.Listener {
    /**
     * Consumer and listener callbacks append here in call order, and networkFetchCallbacks
     * compares the whole sequence.
     */
    private final List<String> log = new ArrayList<>();

    // consumer and listener of the fetch in i2
    public void onNewResult(byte[] bytes, boolean isLast) { log.add((isLast ? "final " : "part ") + bytes.length); }
    public void onProgressUpdate(float progress) { log.add("progress " + progress); }
    public void onFailure(Throwable error) { log.add("failure " + error.getMessage()); }
    public void onCancellation() { log.add("cancel"); }
    public void onProducerFinishWithSuccess(ProducerContext c, String name, java.util.Map extra) { log.add("success"); }
    public void onProducerFinishWithFailure(ProducerContext c, String name, Throwable e, java.util.Map extra) { log.add("failed"); }
    public void onProducerFinishWithCancellation(ProducerContext c, String name) { log.add("cancelled"); }
    public void onUltimateProducerReached(ProducerContext c, String name, boolean ok) { log.add("ultimate " + ok); }

    @Test
    public void networkFetchCallbacks() throws IOException {
        // The same object is passed as consumer and as listener, so both kinds of callback land in
        // one log.
        FetchState state = new FetchState(this, new ProducerContext(this));
        // After the fetch, the pool built with 4 and 16 is expected to hold one array in
        // freeArrays[1].
        BufferPool pool = new BufferPool(4, 16);
        NetworkFetchProducer producer = new NetworkFetchProducer(new PooledByteArrays(16384),
                new MultiPurposeHolder(pool, new RecordManager()), new NetworkFetcher());
        // Wraps the fetch state and the producer as the callback whose onResponse, onFailure and
        // onCancellation drive the log.
        MultiPurposeHolder callback = new MultiPurposeHolder(state, 0, producer);
        // two reads: 4 bytes, then 2
        callback.onResponse(new SequenceInputStream(new ByteArrayInputStream(new byte[4]), new ByteArrayInputStream(new byte[2])), 6);
        // Failure and cancellation are sent after a successful response, and each one still adds
        // its own listener and consumer entries.
        callback.onFailure(new IOException("down"));
        callback.onCancellation();
        // Progress is bytes read over the length of 6: 4/6 gives 0.6666667 after the first read
        // and 6/6 gives 1.0 after the second. Each partial result carries the total read so far,
        // and the final 6-byte result comes after the success and ultimate-producer events.
        assertEquals(Arrays.asList("part 4", "progress 0.6666667", "part 6", "progress 1.0", "success", "ultimate true",
                "final 6", "failed", "ultimate false", "failure down", "cancelled", "cancel"), log);
        // The fetch is expected to record network as the origin extra on the context.
        assertEquals("network", state.context.extras.get("origin"));
        assertEquals(1, pool.freeArrays[1].size());
    }

    @Test
    public void countingCacheWithTracker() {
        RecordSet records = new RecordSet(new ServiceConfig("frames"));
        CacheTracker tracker = new CacheTracker();
        // The lambda returning 1 and the LazyValue over records configure the cache. Wrapping the
        // cache with the tracker lets puts, hits and misses be counted.
        MultiPurposeHolder tracked = new MultiPurposeHolder(new CountingCache(() -> 1, new LazyValue(records)), 0, tracker);
        CacheKey a = new CacheKey("a");
        CloseableRef value = new CloseableRef("A", null);
        // putEntry returns a separate client reference, and closing only that reference leaves key
        // a in records.
        CloseableRef client = tracked.putEntry(a, value);
        assertEquals("A", client.get());
        assertTrue(tracked.containsAnnotation(key -> key.equals(a)));
        client.close();
        assertTrue(records.keys.contains(a));
        tracked.get(a).close();
        assertNull(tracked.get(new CacheKey("b")));
        tracked.putEntry(new CacheKey("b"), new CloseableRef("B", null)).close();
        // Once both client references to A are closed, the shared count is back to 1.
        assertEquals(1, value.shared.count);
        // After b is put, a is no longer matched. removeAll with an always-true predicate then
        // removes exactly one entry.
        assertFalse(tracked.containsAnnotation(key -> key.equals(a)));
        assertEquals(1, tracked.removeAll(key -> true));
        // The expected counts are two puts (a and b), one hit for get(a), and one miss for get(b)
        // before b was put.
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(tracker.puts, tracker.hits, tracker.misses));
    }

    @Test
    public void imageReaderFramesTaggedOnce() {
        // Frames are 4x3 in PRIVATE format, and at most 2 images can be held at once.
        ImageReader reader = ImageReader.newInstance(4, 3, ImageFormat.PRIVATE, 2);
        MultiPurposeHolder frames = new MultiPurposeHolder(new ImageSource(reader));
        // The tag set here is expected to reach only the next frame taken; the frame after it has
        // no tags.
        frames.secondary = new CaptureTag("id", Arrays.asList(7));
        List<Object> seen = new ArrayList<>();
        // Runnable::run as the executor runs the listener inline, on whatever thread delivers the
        // reader callback.
        frames.addListener(seen::add, Runnable::run);
        assertEquals(Arrays.asList(4, 3, ImageFormat.PRIVATE, 2), Arrays.asList(frames.getWidth(), frames.getHeight(),
                frames.getImageFormat(), frames.getMaxSize()));
        Surface surface = frames.getSurface();
        // Posting a locked canvas queues one frame, and idling the main looper delivers the
        // availability callback.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener receives the holder itself, once for the one frame.
        assertEquals(Collections.singletonList(frames), seen);
        SettableImage image = frames.nextFrame();
        assertEquals(7, image.getImageInfo().info.tags.tags.get("id"));
        image.close();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
        // The second frame comes back with empty tags, so the tag was used up by the first frame.
        SettableImage second = frames.getNextFrame();
        assertTrue(second.getImageInfo().info.tags.tags.isEmpty());
        second.close();
        // With no frame queued, nextFrame gives null rather than throwing.
        assertNull(frames.nextFrame());
        frames.clearListener();
        frames.close();
    }

    @Test
    public void imageLoadCallbacksResumeTheCall() throws Exception {
        ResumableCall ok = new ResumableCall();
        // onSuccess with null is enough to complete the resumable call.
        new MultiPurposeHolder(ok, 6, Uri.parse("file:///a.png")).onSuccess(null);
        assertTrue(ok.result.isDone());
        ResumableCall failed = new ResumableCall();
        // A load failure is expected to fail the call with a CodedException that names the URI,
        // and whose cause carries the code ERR_UNSPECIFIED_ANDROID_EXCEPTION.
        new MultiPurposeHolder(failed, 6, Uri.parse("file:///b.png")).onFailure(new PlatformException("no decoder", null));
        try {
            failed.result.get();
            fail();
        } catch (ExecutionException e) {
            CodedException error = (CodedException) e.getCause();
            assertEquals("Could not load the image: file:///b.png", error.getMessage());
            assertEquals("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((CodedException) error.getCause()).getCode());
        }
    }

    @Test
    public void blackHoleOtherCalls() throws Exception {
        CloseableRef bitmap = new CloseableRef("pixels", null);
        CloseableRef image = new CloseableRef(new CloseableImage(bitmap), null);
        // cloneOrNull turns a reference to a CloseableImage into a new reference to its bitmap,
        // leaves the outer reference invalid and raises the bitmap's shared count to 2. For a
        // reference to anything else it gives null.
        CloseableRef clone = BlackHoleEventDispatcher.cloneOrNull(image);
        assertEquals("pixels", clone.get());
        assertFalse(image.isValid());
        assertEquals(2, bitmap.shared.count);
        assertNull(BlackHoleEventDispatcher.cloneOrNull(new CloseableRef("other", null)));
        BlackHoleEventDispatcher dispatcher = BlackHoleEventDispatcher.primary;
        ModelLoaderRegistry registry = new ModelLoaderRegistry();
        // The registered loader accepts file URIs only. Through the built loader, a bare path
        // loads as its path, while a content URI gives null.
        registry.entries.add(new Object[]{Uri.class, AssetFileDescriptor.class, new ModelLoader() {
            public boolean handles(Object model) { return "file".equals(((Uri) model).getScheme()); }
            public Object buildLoadData(Object model, int w, int h) { return ((Uri) model).getPath(); }
        }});
        ModelLoader loader = dispatcher.build(registry);
        assertEquals("/x/y.png", loader.buildLoadData("/x/y.png", 1, 1));
        assertNull(loader.buildLoadData("content://c/d", 1, 1));
        File file = File.createTempFile("buffer", ".bin");
        // encode writes all three bytes to the file and returns true. Writing to a path below a
        // regular file fails and returns false instead of throwing.
        assertTrue(dispatcher.encode(ByteBuffer.wrap(new byte[]{1, 2, 3}), file, new Options()));
        assertEquals(3, Files.readAllBytes(file.toPath()).length);
        assertFalse(dispatcher.encode(ByteBuffer.wrap(new byte[1]), new File(file, "sub"), new Options()));
        assertTrue(dispatcher.create(new ComponentContainer(Collections.singletonMap(ComponentDependency.class, new ComponentDependency()))) instanceof Component);
        // The list holds null and a batch whose check accepts 9, since 9 > 5, so tryAppend returns
        // true.
        assertTrue(dispatcher.tryAppend(new ArrayList(Arrays.asList(null, (TimedBatch) t -> t > 5)), 9));
        assertEquals("UNKNOWN", dispatcher.convert(ReturnTypeKind.UNKNOWN));
        assertSame(Collections.EMPTY_LIST, dispatcher.argumentEnhancer(new MemberOverrides(null)));
        ShadowLog.clear();
        // The failure is only logged, under MobileVisionBase. ShadowLog was cleared first, so this
        // message is the first entry.
        dispatcher.onFailure(new IOException("x"));
        assertEquals("Error preloading model resource", ShadowLog.getLogsForTag("MobileVisionBase").get(0).msg);
    }

    // the end points (x0, y0, x1, y1) of a two-stop gradient over a width x height box
    private static void assertEnds(float[] expected, GradientDirection direction, float width, float height) throws Exception {
        // Two stops run from black to white with null positions, and the holder built with 2 and
        // these stops creates the shader for the given box.
        ArrayList stops = new ArrayList(Arrays.asList(new ColorStop(0xFF000000, null, false), new ColorStop(0xFFFFFFFF, null, false)));
        Object shader = new MultiPurposeHolder(direction, 2, stops).createGradientShader(width, height);
        float[] points = new float[4];
        // LinearGradient offers no getters for its end points, so the framework's private fields
        // are read by reflection.
        String[] names = {"mX0", "mY0", "mX1", "mY1"};
        for (int i = 0; i < 4; i++) {
            Field field = LinearGradient.class.getDeclaredField(names[i]);
            field.setAccessible(true);
            points[i] = field.getFloat(shader);
        }
        // A tolerance of 0.01 absorbs float rounding in the angle math.
        assertArrayEquals(expected, points, 0.01f);
    }

    @Test
    public void gradientEndPointsForAnglesAndSides() throws Exception {
        // For a 100x50 box, angles -360, -270, -180 and -90 behave like 0, 90, 180 and 270. For
        // example, -360 runs from (0, 50) up to (0, 0), and -270 runs from (0, 0) across to (100,
        // 0).
        float[][] axes = {{0, 50, 0, 0}, {0, 0, 100, 0}, {0, 0, 0, 50}, {100, 0, 0, 0}};
        for (int i = 0; i < 4; i++) {
            assertEnds(axes[i], new AngleDirection(90 * i - 360), 100, 50);
        }
        // At 45 degrees in a 100x100 square, the line runs from the bottom-left corner (0, 100) to
        // the top-right corner (100, 0).
        assertEnds(new float[]{0, 100, 100, 0}, new AngleDirection(45), 100, 100);
        // Expected corner-to-corner lines for the four GradientSide values, in declaration order.
        float[][] corners = {{0, 100, 100, 0}, {0, 0, 100, 100}, {100, 100, 0, 0}, {100, 0, 0, 100}};
        for (int i = 0; i < 4; i++) {
            assertEnds(corners[i], new SideDirection(GradientSide.values()[i]), 100, 100);
        }
    }

    @Test
    public void backendRegistryFromManifest() {
        // Built over the Robolectric application, so factories are looked up from its manifest.
        // cct is expected to resolve, and an unknown name gives null.
        MultiPurposeHolder registry = new MultiPurposeHolder(RuntimeEnvironment.getApplication());
        assertNotNull(registry.getBackendFactory("cct"));
        assertNull(registry.getBackendFactory("unknown"));
    }

    @Test
    public void flagsServiceEntryListAndKinds11And22() {
        MultiPurposeHolder flags = new MultiPurposeHolder(0, false);
        // Flags 1, 4 and 8 combine into the mask 13.
        flags.updateFlags(new ArrayList(Arrays.asList(1, 4, 8)));
        MutableStates state = (MutableStates) flags.secondary;
        assertEquals(13, ((FlagSet) state.value).mask);
        // The same flags in another order, plus a duplicate, leave the same MutableStates object
        // in secondary.
        flags.updateFlags(new ArrayList(Arrays.asList(8, 4, 1, 1)));
        assertSame(state, flags.secondary);
        ServiceConfig config = new ServiceConfig("s");
        Context context = RuntimeEnvironment.getApplication();
        // The service is built from the context with a lazily supplied config, and get returns a
        // ContextBoundService that carries that config.
        MultiPurposeHolder provider = new MultiPurposeHolder(new InstanceHolder(context), 0, new LazyValue(() -> config));
        assertSame(config, ((ContextBoundService) provider.get()).config);
        // Group 2 doesn't take part in the match, so getEntryList gives the full match, then group
        // 1, then "" for the unmatched group.
        Matcher matcher = Pattern.compile("(a)(x)?").matcher("a");
        assertTrue(matcher.find());
        assertEquals(Arrays.asList("a", "a", ""), new MultiPurposeHolder(matcher, "a").getEntryList());
        // A holder built from a single string returns that string from toString.
        assertEquals("x86", new MultiPurposeHolder("x86").toString());
        // Built from a ServiceConfig, primary is a RecordSet over that same config.
        assertSame(config, ((RecordSet) new MultiPurposeHolder(config).primary).config);
    }

    @Test
    public void blackHoleDropsEventsWithLogLine() {
        ShadowLog.clear();
        // With no React instance ready, the dispatcher drops the event and logs its name under
        // BlackHoleEventDispatcher.
        BlackHoleEventDispatcher.primary.dispatchEvent(new Event("topChange"));
        assertEquals("Trying to emit event to JS, but the React instance isn't ready. Event: topChange",
                ShadowLog.getLogsForTag("BlackHoleEventDispatcher").get(0).msg);
    }
}
