// Stand-in for the Alipay SDK's RPC layer: writes an RPC call as a JSON object of its id, operation,
// arguments and extra parameters.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestSerializer extends RequestSerializer {
    private final int id;
    private final String operationType;
    private final Object[] args;

    public JsonRequestSerializer(int id, String operationType, Object[] args) {
        this.id = id;
        this.operationType = operationType;
        this.args = args;
    }

    @Override
    public byte[] serialize() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("operationType", operationType);
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    data.put(JSONObject.wrap(arg));
                }
            }
            json.put("requestData", data);
            if (extParam != null) {
                for (Map.Entry<String, Object> entry : extParam.entrySet()) {
                    json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
                }
            }
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new RpcException(e.toString());
        }
    }
}
