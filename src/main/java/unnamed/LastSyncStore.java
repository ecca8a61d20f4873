package unnamed;

import android.content.Context;

/**
 * When the configuration was last synchronised, in epoch milliseconds; 0 before the first time.
 */
public class LastSyncStore {
    private static final String PREFS = "last_sync";

    public static long getLastSyncTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("time", 0L);
    }
}
