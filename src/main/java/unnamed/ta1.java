package unnamed;

import java.io.IOException;

// Writes a value into an encoder context.
public interface ta1 {
    void a(Object value, Object context) throws IOException;
}
