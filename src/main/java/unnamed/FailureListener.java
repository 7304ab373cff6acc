package unnamed;

// Hears of a failure.
public interface FailureListener {
    void onFailure(Exception e);
}
