package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Writes fields as JSON members ("name":value, comma-separated); an object value is written by
// the encoder registered for its class, inside braces. Null values are left out.
public final class d06 implements hg3 {
    public final OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final tz5 fallbackEncoder;
    public boolean first = true;

    public d06(OutputStream out, Map objectEncoders, Map valueEncoders, tz5 fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        write((first ? "" : ",") + quote(field.name) + ":");
        first = false;
        if (value instanceof String) {
            write(quote((String) value));
        } else if (value instanceof Number || value instanceof Boolean) {
            write(String.valueOf(value));
        } else if (value instanceof NumberedEnum) {
            write(String.valueOf(((NumberedEnum) value).getNumber()));
        } else {
            ta1 encoder = (ta1) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (ta1) valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            write("{");
            boolean outerFirst = first;
            first = true;
            encoder.a(value, this);
            first = outerFirst;
            write("}");
        }
        return this;
    }

    private void write(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}
