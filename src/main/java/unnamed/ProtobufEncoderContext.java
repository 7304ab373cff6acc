package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Writes fields in the protobuf wire format, each under its descriptor's number: numbers,
// booleans and numbered enums as varints, strings as length-delimited UTF-8, and any other object
// as a length-delimited message written by the encoder registered for its class (object, then
// value encoders, then the fallback). Null values are left out.
public final class ProtobufEncoderContext implements ObjectEncoderContext {
    public final OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtobufEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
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
        CodedOutput output = new CodedOutput();
        if (value instanceof String) {
            output.writeTag(field.number, 2);
            output.writeLengthDelimited(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Number) {
            output.writeTag(field.number, 0);
            output.writeVarint(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            output.writeTag(field.number, 0);
            output.writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof NumberedEnum) {
            output.writeTag(field.number, 0);
            output.writeVarint(((NumberedEnum) value).getNumber());
        } else {
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (ObjectEncoder) valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            CodedOutput message = new CodedOutput();
            encoder.encode(value, new ProtobufEncoderContext(message, objectEncoders, valueEncoders, fallbackEncoder));
            output.writeTag(field.number, 2);
            output.writeLengthDelimited(message.toByteArray());
        }
        output.writeTo(out);
        return this;
    }
}
