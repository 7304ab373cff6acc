package unnamed;

import java.util.ArrayList;

// A transport to one destination: sent events wait in pending for upload.
public final class zc5 {
    public final kx destination;
    public final ub1 encoding;
    public final ArrayList<mk> pending = new ArrayList<>();

    public zc5(kx destination, ub1 encoding) {
        this.destination = destination;
        this.encoding = encoding;
    }

    public synchronized void a(mk event) {
        pending.add(event);
    }
}
