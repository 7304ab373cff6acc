package unnamed;

import java.io.File;

// Writes data to a file.
public interface ch2 {
    boolean u(Object data, File file, oi3 options);
}
