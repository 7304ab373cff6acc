package unnamed;

import java.util.HashMap;

// Registers the encoders of log event messages (the message, its request and the details), with
// the field numbers they are written under.
public final class he3 {
    public static final he3 h0 = new he3();
    public static final FieldDescriptor TIME = new FieldDescriptor("timeMillis", 1, null, false);
    public static final FieldDescriptor REQUEST = new FieldDescriptor("request", 2, null, false);
    public static final FieldDescriptor Y = new FieldDescriptor("y", 1, null, false);
    public static final FieldDescriptor X = new FieldDescriptor("X", 2, null, false);
    public static final FieldDescriptor Y2 = new FieldDescriptor("Y", 3, null, false);
    public static final FieldDescriptor I = new FieldDescriptor("i", 1, null, false);
    public static final FieldDescriptor G = new FieldDescriptor("g", 2, null, false);

    public void n(ca5 registry) {
        HashMap encoders = (HashMap) registry.y;
        encoders.put(hz6.class, (gg3) (value, context) -> {
            hz6 message = (hz6) value;
            ((ObjectEncoderContext) context).add(TIME, message.timeMillis).add(REQUEST, message.request);
        });
        encoders.put(ca5.class, (gg3) (value, context) -> {
            ca5 request = (ca5) value;
            ((ObjectEncoderContext) context).add(Y, request.y).add(X, request.X).add(Y2, request.Y);
        });
        encoders.put(k87.class, (gg3) (value, context) -> {
            k87 details = (k87) value;
            ((ObjectEncoderContext) context).add(I, details.i).add(G, details.g);
        });
    }
}
