// Stand-in for the Alipay SDK's RPC layer: turns one RPC call into the bytes of its request.
package unnamed;

import java.util.Map;

public abstract class RequestSerializer {
    protected Map<String, Object> extParam;

    public void setExtParam(Map<String, Object> extParam) {
        this.extParam = extParam;
    }

    public abstract byte[] serialize();
}
