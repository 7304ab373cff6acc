package unnamed;

import java.util.ArrayList;

// A transport to one destination: sent events wait in pending for upload.
public final class Transport {
    public final Destination destination;
    public final Encoding encoding;
    public final ArrayList<EncodedEvent> pending = new ArrayList<>();

    public Transport(Destination destination, Encoding encoding) {
        this.destination = destination;
        this.encoding = encoding;
    }

    public synchronized void send(EncodedEvent event) {
        pending.add(event);
    }
}
