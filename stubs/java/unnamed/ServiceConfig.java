// Stand-in for the Alipay SDK's RPC layer: the options of an RPC service, which hold its endpoint. The
// endpoint is the session's id, and the session is active once an endpoint is set.
package unnamed;

public class ServiceConfig implements ServiceOptions {
    private String endpoint;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public String getId() {
        return endpoint;
    }

    @Override
    public boolean isActive() {
        return endpoint != null;
    }
}
