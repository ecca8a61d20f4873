// Stand-in for the Alipay SDK's RPC layer: the base of the factories of RPC services.
package unnamed;

public abstract class ServiceProvider implements ServiceFactory {
    @Override
    public abstract <T> T getService(Class<T> service, ServiceOptions opts);
}
