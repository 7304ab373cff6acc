package unnamed;

import java.io.IOException;

// Receives an object's fields from its encoder.
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
