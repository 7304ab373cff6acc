package unnamed;

import java.util.HashMap;

// Registers the encoders of log event messages: the message, its request, the details and
// network information.
public final class he3 {
    public static final he3 h0 = new he3();
    public static final FieldDescriptor TIME = FieldDescriptor.of("timeMillis");
    public static final FieldDescriptor REQUEST = FieldDescriptor.of("request");
    public static final FieldDescriptor Y = FieldDescriptor.of("y");
    public static final FieldDescriptor X = FieldDescriptor.of("X");
    public static final FieldDescriptor Y2 = FieldDescriptor.of("Y");
    public static final FieldDescriptor I = FieldDescriptor.of("i");
    public static final FieldDescriptor G = FieldDescriptor.of("g");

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
        encoders.put(NetworkInfoData.class, NetworkConnectionInfoEncoder.INSTANCE);
    }
}
