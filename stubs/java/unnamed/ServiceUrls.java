// Stand-in for the Alipay SDK's RPC layer: the endpoint of its security services, the gateway that
// GatewayConfig2 names.
package unnamed;

public final class ServiceUrls {
    public static final String SERVICE_ENDPOINT = GatewayConfig2.gatewayUrl;
}
