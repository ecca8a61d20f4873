// Stand-in for the Alipay SDK's RPC layer: the failure of one RPC call.
package unnamed;

public class RpcException extends RuntimeException {

    public RpcException(String message) {
        super(message);
    }

    public void setExtraInfo(String extraInfo) {
    }
}
