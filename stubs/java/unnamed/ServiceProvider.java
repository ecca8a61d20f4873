// Stand-in for the Alipay SDK's RPC layer: the base of the factories of RPC services.
package unnamed;

public abstract class ServiceProvider implements ServiceFactory {
}
