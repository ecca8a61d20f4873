// Stand-in for the Alipay SDK's RPC layer: the settings an RPC call is sent with.
package unnamed;

public class RpcConfig {

    public enum GatewayType {
        RPC_WALLET
    }

    public final String gatewayUrl;
    public final GatewayType gatewayType;

    public RpcConfig(String gatewayUrl, GatewayType gatewayType) {
        this.gatewayUrl = gatewayUrl;
        this.gatewayType = gatewayType;
    }
}
