// Stand-in for the Alipay SDK's RPC layer: the failure of one RPC call, tagged with its operation.
package unnamed;

public class RpcException extends RuntimeException {
    private String extraInfo;

    public RpcException(String message) {
        super(message);
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String getMessage() {
        return extraInfo == null ? super.getMessage() : super.getMessage() + " (" + extraInfo + ")";
    }
}
