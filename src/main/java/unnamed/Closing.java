/*
 * Forwards to Closeables.closeFinally, which adds a close failure to a cause already being thrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class Closing {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        Closeables.closeFinally(closeable, cause);
    }
}
