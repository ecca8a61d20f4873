// Stand-in for the Alipay SDK's payment result: the current outcome, which a refused certificate error
// sets afresh.
package unnamed;

public class ErrorState {
    public static ErrorState current;

    public static ErrorState create() {
        return new ErrorState();
    }
}
