// Stand-in for the Alipay SDK's RPC layer: the settings an RPC call is sent with, of which only the
// gateway type is named.
package unnamed;

public class RpcConfig {

    public enum GatewayType {
        RPC_WALLET
    }
}
