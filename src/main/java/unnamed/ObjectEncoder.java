package unnamed;

import java.io.IOException;

// An encoder of objects: it writes an object's fields into an ObjectEncoderContext.
public interface ObjectEncoder {
    void encode(Object obj, Object encoderContext) throws IOException;
}
