package unnamed;

import android.util.Log;

/**
 * Static logging of throwables for code that has no LogPrinter at hand.
 */
public final class Logger {
    private static final String TAG = "MECV";

    private Logger() {
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void log(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static String stackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
