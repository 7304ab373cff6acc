package unnamed;

import java.util.List;

// A pending tag: its key and the values queued for the next frames.
public final class CaptureTag {
    public final String key;
    public final List values;

    public CaptureTag(String key, List values) {
        this.key = key;
        this.values = values;
    }
}
