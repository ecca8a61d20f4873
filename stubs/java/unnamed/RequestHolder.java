// Stand-in for the Alipay SDK's HTTP layer: the running call of one request.
package unnamed;

public interface RequestHolder {
    Request3 getRequest();
}
