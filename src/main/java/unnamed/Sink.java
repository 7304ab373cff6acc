package unnamed;

import java.io.IOException;

// A receiver of bytes taken from a Buffer.
public interface Sink {
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
