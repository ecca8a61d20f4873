package unnamed;

/**
 * The tag and the number of stack frames a LogPrinter adds to each message.
 */
public class LogSettings {
    private final String tag;
    private int count = 0;

    public LogSettings(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }

    public LogSettings setCount(int count) {
        this.count = count;
        return this;
    }
}
