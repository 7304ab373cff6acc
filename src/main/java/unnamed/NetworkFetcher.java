package unnamed;

import android.os.SystemClock;

public class NetworkFetcher {
    // Records when the body was fully read.
    public void onFetchCompletion(FetchState state) {
        state.fetchCompleteTime = SystemClock.uptimeMillis();
    }
}
