// Stand-in for the Alipay SDK's RPC layer: sends one serialized call to the payment gateway. The gateway
// is not rebuilt here, so every call fails with an RpcException.
package unnamed;

import java.lang.reflect.Method;

public class RpcCaller {

    public RpcCaller(RpcConfig config, Method method, int id, String operationType, byte[] body,
            boolean important) {
    }

    public Object call() {
        throw new RpcException("no payment gateway");
    }
}
