package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

// ApplicationExitInfo access (API 30+): the exit records of this app's own processes.
public class ExitInfoCompat {
    public static List<ApplicationExitInfo> historicalReasons(ActivityManager activityManager) {
        // A null package name means the caller's package; pid 0 and max 0 mean all records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
