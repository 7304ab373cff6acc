/*
 * Sends log events through a transport. The constructor initializes the transport runtime and
 * keeps a lazily built transport. log() adjusts the event's details, protobuf-encodes a wrapping
 * message through the LogEventEncoders registry, and sends the bytes at VERY_LOW priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class LogEventSender implements EventLogger {
    public final LogEventSenderConfig config;
    public final LazyValue lazyEncoder;

    /**
     * TransportRuntime.initialize(context) runs before TransportRuntime.getInstance(), which reads the
     * state it set up. The encoder is wrapped in LazyValue, so creating it is deferred until first get().
     */
    public LogEventSender(Context context, LogEventSenderConfig config) {
        this.config = config;
        Destination destination = Destination.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (Destination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            // This supplier is created only when json is supported, and is then discarded;
            // lazyEncoder always uses the supplier built with 1.
            new LazyValue(new TransportSupplier(factory, 0));
        }
        this.lazyEncoder = new LazyValue(new TransportSupplier(factory, 1));
    }

    @Override
    public final void log(LogEvent event) {
        // The first log() call forces the LazyValue, which creates the transport at that point.
        Transport transport = (Transport) lazyEncoder.get();
        LogEventEncoders encoderConfig = LogEventEncoders.INSTANCE;
        SlotRecord request = (SlotRecord) event.request;
        ((EventDetailsBuilder) event.details).i = false;
        EventDetailsBuilder builder = (EventDetailsBuilder) event.details;
        builder.g = Boolean.FALSE;
        request.first = new EventDetails(builder);

        System.currentTimeMillis();
        LogEventMessage metrics = new LogEventMessage(request);
        SlotRecord registry = new SlotRecord(6);
        encoderConfig.configure(registry);
        // Copies of the registry's maps go to the encoder context, so encoding cannot add entries
        // to the registry's tables.
        HashMap objectEncoders = new HashMap<>((HashMap) registry.first);
        HashMap valueEncoders = new HashMap<>((HashMap) registry.second);
        FallbackEncoder fallbackEncoder = (FallbackEncoder) registry.third;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            ProtobufEncoderContext encoderContext = new ProtobufEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(LogEventMessage.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogEventMessage.class)));
            }
            encoder.encode(metrics, encoderContext);
        } catch (IOException e) {
        }

        transport.send(new EncodedEvent(stream.toByteArray(), Priority.VERY_LOW, null));
    }
}
