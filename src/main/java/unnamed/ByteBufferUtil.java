/*
 * Writes a ByteBuffer to a file, replacing whatever the file held before.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {
    // Writes the whole buffer, from position 0, to the file.
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        // Resetting the position writes the bytes from 0 up to the limit, including any already
        // read.
        buffer.position(0);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw"); FileChannel channel = out.getChannel()) {
            // Truncating first keeps no tail from an older, longer file.
            channel.truncate(0);
            channel.write(buffer);
            // force(false) flushes the content to storage without requiring file metadata to be
            // written.
            channel.force(false);
        }
    }
}
