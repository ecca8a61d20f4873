// Stand-in for the Alipay SDK's RPC layer: hands out an implementation of an RPC interface.
package unnamed;

public interface ServiceFactory {
    <T> T getService(Class<T> service, ServiceOptions opts);
}
