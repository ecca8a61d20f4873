/*
 * Mutable static defaults for a gateway URL and its RpcConfig gateway type.
 */
package unnamed;

public final class GatewayConfig2 {
    public static String gatewayUrl= "https://mobilegw.alipay.com/mgw.htm";
    public static RpcConfig.GatewayType gatewayType = RpcConfig.GatewayType.RPC_WALLET;

}
