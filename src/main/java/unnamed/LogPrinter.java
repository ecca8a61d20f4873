package unnamed;

public interface LogPrinter {
    LogSettings init(String tag);

    LogSettings getSettings();

    LogPrinter forTag(String tag, int count);

    void log(String message);

    void debug(String format, Object... args);

    void info(Throwable throwable, String format, Object... args);

    void error(String format, Object... args);
}
