package unnamed;

import java.util.HashMap;

// Registers the encoders of log event messages (the message, its request and the details), with
// the field numbers they are written under.
public final class LogEventEncoders {
    public static final LogEventEncoders INSTANCE = new LogEventEncoders();
    public static final FieldDescriptor TIME = new FieldDescriptor("timeMillis", 1, null, false);
    public static final FieldDescriptor REQUEST = new FieldDescriptor("request", 2, null, false);
    public static final FieldDescriptor FIRST = new FieldDescriptor("first", 1, null, false);
    public static final FieldDescriptor SECOND = new FieldDescriptor("second", 2, null, false);
    public static final FieldDescriptor THIRD = new FieldDescriptor("third", 3, null, false);
    public static final FieldDescriptor I = new FieldDescriptor("i", 1, null, false);
    public static final FieldDescriptor G = new FieldDescriptor("g", 2, null, false);

    /**
     * registry.first must be a HashMap keyed by class; a class already present there has its
     * encoder replaced.
     */
    public void configure(SlotRecord registry) {
        HashMap encoders = (HashMap) registry.first;
        encoders.put(LogEventMessage.class, (ObjectEncoder) (value, context) -> {
            LogEventMessage message = (LogEventMessage) value;
            ((ObjectEncoderContext) context).add(TIME, message.timeMillis).add(REQUEST, message.request);
        });
        encoders.put(SlotRecord.class, (ObjectEncoder) (value, context) -> {
            SlotRecord request = (SlotRecord) value;
            ((ObjectEncoderContext) context).add(FIRST, request.first).add(SECOND, request.second).add(THIRD, request.third);
        });
        encoders.put(EventDetails.class, (ObjectEncoder) (value, context) -> {
            EventDetails details = (EventDetails) value;
            ((ObjectEncoderContext) context).add(I, details.i).add(G, details.g);
        });
    }
}
