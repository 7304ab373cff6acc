/*
 * Robolectric tests for three things: the completion handlers on download and upload tasks,
 * selected by tags 15 and 16 of TaggedDispatcher; the property descriptor of WatchOptions; and a
 * flag action on SQLiteModule. Each test builds its objects directly, invokes the handler or
 * accessor, and then asserts which fields changed and which stayed as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.WatchOptions;
import expo.modules.sqlite.SQLiteModule;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileSystemAndSqliteTest {
    @Test
    public void completionMarksTaskAndCancelsJob() {
        FileSystemDownloadTask download = new FileSystemDownloadTask();
        // A fresh Job lets the test see whether the tag 15 handler cancels it.
        download.X = new Job();
        new TaggedDispatcher(15, download).invoke(null);
        assertTrue(download.Z);
        assertTrue(download.X.isCancelled);
        // a download task already marked Y is left as it is
        FileSystemDownloadTask done = new FileSystemDownloadTask();
        done.Y = true;
        done.X = new Job();
        // Passing an exception instead of null doesn't change the outcome once Y is true: neither
        // Z nor the job is touched.
        new TaggedDispatcher(15, done).invoke(new RuntimeException("late"));
        assertFalse(done.Z);
        assertFalse(done.X.isCancelled);
        FileSystemUploadTask upload = new FileSystemUploadTask();
        upload.X = new Job();
        // Tag 16 handles upload tasks, and here Y is the field expected to become true.
        new TaggedDispatcher(16, upload).invoke(null);
        assertTrue(upload.Y);
        assertTrue(upload.X.isCancelled);
    }

    @Test
    public void watchOptionsDescriptorReadsAndWrites() {
        PropertyDefinition[] properties = WatchOptionsDescriptor.descriptor.properties;
        assertEquals("debounce", properties[0].name);
        assertEquals("events", properties[1].name);
        WatchOptions options = new WatchOptions();
        // The accessor is given the index as its own argument. Getting index 1 through
        // properties[1].accessor below shows that the accessor dispatches on that index.
        properties[0].accessor.__pika$PropertySet(options, properties[0].index, 250L);
        properties[1].accessor.__pika$PropertySet(options, properties[1].index, Arrays.asList("change"));
        assertEquals(Long.valueOf(250), options.debounce);
        // The list set through the accessor comes back equal to the one passed in.
        assertEquals(Arrays.asList("change"), properties[1].accessor.__pika$PropertyGet(options, 1));
        assertEquals(Long.valueOf(250), properties[0].accessor.__pika$PropertyGet(options, 0));
        // an unknown index is logged: the getter gives null and the setter changes nothing
        assertNull(properties[0].accessor.__pika$PropertyGet(options, 2));
        properties[0].accessor.__pika$PropertySet(options, 2, 1L);
        assertEquals(Long.valueOf(250), options.debounce);
    }

    @Test
    public void setFlagActionSetsAndClearsFlag() {
        SQLiteModule module = new SQLiteModule();
        // An argument of 0 is expected to set b, and -1 is expected to clear it again.
        new SetFlagAction(module, 0).invoke();
        assertTrue(module.b);
        new SetFlagAction(module, -1).invoke();
        assertFalse(module.b);
    }
}
