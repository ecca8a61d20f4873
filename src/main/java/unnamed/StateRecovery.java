package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Called when an activity is recreated from saved state. The application's onCreate has already
 * rebuilt the account, the server URLs and the request queue by then, and the activity restores
 * its own views, so only the recreation is logged.
 */
public class StateRecovery {

    public static void recover(Activity activity) {
        Log.d("StateRecovery", "recreated " + activity.getClass().getSimpleName());
    }
}
