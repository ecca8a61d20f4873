// Stand-in for the Alipay SDK's RPC layer: writes an RPC call as JSON; the gateway is not rebuilt, so
// nothing is written.
package unnamed;

public class JsonRequestSerializer extends RequestSerializer {

    public JsonRequestSerializer(int id, String operationType, Object[] args) {
    }
}
