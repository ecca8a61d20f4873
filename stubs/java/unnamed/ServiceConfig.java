// Stand-in for the Alipay SDK's RPC layer: the options of an RPC service; no service is built from
// them, so they keep nothing.
package unnamed;

public class ServiceConfig implements ServiceOptions {

    public void setEndpoint(String endpoint) {
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
