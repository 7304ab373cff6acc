package unnamed;

// The project's own minimal job (kotlinx.coroutines.Job's cancel() is hidden from javac):
// the work of a file-system task; cancel() marks it cancelled.
public class Job {
    public volatile boolean isCancelled;

    public void cancel() {
        isCancelled = true;
    }
}
