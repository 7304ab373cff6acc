package unnamed;

import java.io.File;

// Writes data to a file.
public interface DataEncoder {
    boolean encode(Object data, File file, Options options);
}
