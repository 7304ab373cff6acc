/*
 * When run, it reads scheduler.consumer at that moment, not at construction, and passes the handle
 * to it.
 */
package unnamed;

// Hands one frame to its scheduler's consumer.
public final class FrameHandler implements Runnable {
    public final FrameHandle handle;
    public final Scheduler scheduler;

    public FrameHandler(FrameHandle handle, Scheduler scheduler) {
        this.handle = handle;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.consumer.invoke(handle);
    }
}
