// Stand-in for the Alipay SDK's RPC layer: builds an RPC interface. The payment gateway is not rebuilt,
// so no service is built and the caller gets none.
package unnamed;

public class ServiceBuilder {

    public ServiceBuilder(SessionProvider provider) {
    }

    public <T> T create(Class<T> service) {
        return null;
    }
}
