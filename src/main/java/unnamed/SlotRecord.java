package unnamed;

import java.util.HashMap;

// Three slots whose use depends on kind: kind 6 is an encoder registry (y object encoders,
// X value encoders, Y the fallback encoder); other kinds are a request whose slots the caller
// fills (y the event's details).
public final class SlotRecord {
    public final int kind;
    public Object y;
    public Object X;
    public Object Y;

    public SlotRecord(int kind) {
        this.kind = kind;
        if (kind == 6) {
            y = new HashMap();
            X = new HashMap();
            Y = new FallbackEncoder();
        }
    }
}
