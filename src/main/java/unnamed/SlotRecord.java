package unnamed;

import java.util.HashMap;

// Three slots whose use depends on kind: kind 6 is an encoder registry (first the object encoders,
// second the value encoders, third the fallback encoder); other kinds are a request whose slots
// the caller fills (first the event's details).
public final class SlotRecord {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public SlotRecord(int kind) {
        this.kind = kind;
        if (kind == 6) {
            first = new HashMap();
            second = new HashMap();
            third = new FallbackEncoder();
        }
    }
}
