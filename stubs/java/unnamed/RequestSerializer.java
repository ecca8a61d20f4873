// Stand-in for the Alipay SDK's RPC layer: turns one RPC call into the bytes of its request; here it
// gives none.
package unnamed;

import java.util.Map;

public class RequestSerializer {

    public void setExtParam(Map<String, Object> extParam) {
    }

    public byte[] serialize() {
        return null;
    }
}
