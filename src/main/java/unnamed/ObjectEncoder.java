package unnamed;

import java.io.IOException;

public interface ObjectEncoder extends gg3 {
    void encode(Object obj, Object encoderContext) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
