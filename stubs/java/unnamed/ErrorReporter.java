// Stand-in for the Alibaba device-security SDK's error reporter, which the Alipay SDK carries; its
// callers use none of its members.
package unnamed;

public class ErrorReporter {

    public static class Listener {
    }
}
