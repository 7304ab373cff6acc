package unnamed;

import kotlin.jvm.functions.Function1;

// Delivers frame handles to consumer on its looper.
public final class Scheduler {
    public final CallbackHandler looper;
    public final Function1 consumer;

    public Scheduler(CallbackHandler looper, Function1 consumer) {
        this.looper = looper;
        this.consumer = consumer;
    }
}
