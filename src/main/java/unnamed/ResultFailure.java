package unnamed;

// A failed result passed to a resumed call in place of a value.
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
