// Stand-in for the Alipay SDK's RPC layer: reads the bytes of an RPC answer; no answer comes, so it
// reads nothing.
package unnamed;

import java.lang.reflect.Type;

public class ResponseDeserializer {

    public ResponseDeserializer(Type type, byte[] data) {
    }

    public Object deserialize() {
        return null;
    }
}
