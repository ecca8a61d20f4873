package unnamed;

import android.util.Log;

public class RequestLog {
    public static final String TAG = "RequestQueue";

    public static void debug(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format(format, args));
        }
    }
}
