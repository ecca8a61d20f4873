/*
 * Mutable int holder that starts at zero; BaseRequest passes it to listener.onData.
 */
package unnamed;

public class Counter {
    public int value = 0;
}
