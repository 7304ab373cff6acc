package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// A counter of state changes.
public final class StateCounter extends AtomicInteger {
    public StateCounter(int initialValue) {
        super(initialValue);
    }
}
