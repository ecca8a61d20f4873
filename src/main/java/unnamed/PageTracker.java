package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Page-view tracking. The analytics service behind it is not part of this build, so each page
 * start and end is only logged.
 */
public class PageTracker {
    private static final String TAG = "PageTracker";

    public static void onResume(Activity activity) {
        Log.d(TAG, "page start " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "page end " + activity.getClass().getSimpleName());
    }
}
