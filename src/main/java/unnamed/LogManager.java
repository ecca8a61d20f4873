/*
 * Static facade over one shared LogPrinter. getLogger replaces that printer with a new
 * DefaultLogPrinter initialised under the given name. createLogger, debug, info and error then use
 * whichever printer is current.
 */
package unnamed;

public final class LogManager {

    private static LogPrinter log = new DefaultLogPrinter();

    /**
     * 静态类，禁止构造方法.
     */
    private LogManager() {
    }

    /**
     * 获得默认的日志对象实例.
     * 
     * @return 日志对象实例
     */
    public static LogSettings getDefaultLogger() {
        return getLogger("MECV");
    }

    /**
     * 获得日志对象实例.
     * 
     * @return 日志对象实例
     */
    public static LogSettings getLogger(final String name) {
        // Each call discards the earlier printer, so settings from a previous init are lost.
        log = new DefaultLogPrinter();
        return log.init(name);
    }

    public static LogPrinter createLogger(final String name) {
        return log.forTag(name, log.getSettings().getCount());
    }

    public static void debug(final String format, Object... args) {
        log.debug(format, args);
    }

    public static void info(final String format, Object... args) {
        // info passes null as its first argument, followed by the format and args.
        log.info(null, format, args);
    }

    public static void error(final String format, Object... args) {
        log.error(format, args);
    }
}
