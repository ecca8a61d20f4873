// Stand-in for the Alipay SDK's HTTP layer: the failure of a request. The stand-in request has no
// listener type to report to, so reporting and releasing do nothing.
package unnamed;

public class RequestException extends Exception {

    public void notifyFailure() {
    }

    public void release() {
    }
}
