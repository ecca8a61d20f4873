// Stand-in for the Alipay SDK's HTTP layer: the base of its requests; no request is sent here, so
// none has a listener or is aborted.
package unnamed;

public abstract class Request3 {

    public Object getListener() {
        return null;
    }

    public boolean isAborted() {
        return false;
    }

    public void abort() {
    }
}
