// Stand-in for the Alipay SDK's RPC layer: what RpcInvoker sends through; it hands out the call settings.
package unnamed;

public interface RpcTransport {
    RpcConfig getConfig();
}
