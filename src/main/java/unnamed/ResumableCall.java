package unnamed;

import java.util.concurrent.CompletableFuture;

// A suspended call: resumeWith completes it with a value, or with the exception of a ResultFailure.
public final class ResumableCall {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public void resumeWith(Object value) {
        if (value instanceof ResultFailure) {
            result.completeExceptionally(((ResultFailure) value).exception);
        } else {
            result.complete(value);
        }
    }
}
