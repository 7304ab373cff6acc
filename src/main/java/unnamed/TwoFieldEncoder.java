/*
 * Registers a two-field table for TwoFieldProtobufField at class load. encode() always throws:
 * NullPointerException via throw null for a null value, ClassCastException otherwise.
 */
package unnamed;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        Class<TwoFieldProtobufField> type = TwoFieldProtobufField.class;
        // The inner builder passes 1 and the outer withField passes 2.
        FieldTableBuilder.publish(FieldTableBuilder.builder(TwoFieldProtobufField.class, FieldTableBuilder.withField(FieldTableBuilder.builder(type, new TwoFieldProtobufFieldTag(1)), 2)));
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
