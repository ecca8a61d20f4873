// Stand-in for the Alipay SDK's RPC layer: reads the bytes of an RPC answer as the method's return type.
// Only text answers are read; any other type fails with an RpcException.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class ResponseDeserializer {
    private final Type type;
    private final byte[] data;

    public ResponseDeserializer(Type type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public Object deserialize() {
        if (data == null || type == void.class) {
            return null;
        }
        if (type != String.class) {
            throw new RpcException("cannot read an answer as " + type);
        }
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RpcException(e.toString());
        }
    }
}
