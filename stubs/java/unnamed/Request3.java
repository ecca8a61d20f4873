// Stand-in for the Alipay SDK's HTTP layer: the base of its requests, which can be aborted and may carry
// a listener of their outcome.
package unnamed;

public abstract class Request3 {
    private Object listener;
    private boolean aborted;

    public Object getListener() {
        return listener;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void abort() {
        aborted = true;
    }
}
