/*
 * Registers a field table for ProtobufField when the class loads. encode() never returns normally:
 * it throws NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        Class<ProtobufField> type = ProtobufField.class;
        // Four builders nest, passing 1, 2, 3 and 4 from the innermost outward.
        FieldTableBuilder.publish(FieldTableBuilder.builder(ProtobufField.class, FieldTableBuilder.withField(FieldTableBuilder.builder(type, FieldTableBuilder.withField(FieldTableBuilder.builder(type, FieldTableBuilder.withField(FieldTableBuilder.builder(type, new ProtobufFieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
