package unnamed;

import android.util.Log;

/**
 * Prints to android.util.Log under the settings' tag, followed by the caller's stack frames when
 * the settings ask for them.
 */
public class DefaultLogPrinter implements LogPrinter {
    private LogSettings settings = new LogSettings("MECV");

    @Override
    public LogSettings init(String tag) {
        settings = new LogSettings(tag);
        return settings;
    }

    @Override
    public LogSettings getSettings() {
        return settings;
    }

    @Override
    public LogPrinter forTag(String tag, int count) {
        DefaultLogPrinter printer = new DefaultLogPrinter();
        printer.init(tag).setCount(count);
        return printer;
    }

    @Override
    public void log(String message) {
        Log.d(settings.getTag(), withFrames(message));
    }

    @Override
    public void debug(String format, Object... args) {
        Log.d(settings.getTag(), withFrames(format(format, args)));
    }

    @Override
    public void info(Throwable throwable, String format, Object... args) {
        Log.i(settings.getTag(), withFrames(format(format, args)), throwable);
    }

    @Override
    public void error(String format, Object... args) {
        Log.e(settings.getTag(), withFrames(format(format, args)));
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private String withFrames(String message) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // frame 0 is this method and frame 1 the printing method; the caller comes next
        for (int i = 2; i < trace.length && i < 2 + settings.getCount(); i++) {
            text.append("\n  at ").append(trace[i]);
        }
        return text.toString();
    }
}
