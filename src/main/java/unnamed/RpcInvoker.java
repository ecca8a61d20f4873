/*
 * Turns a reflected method call into a blocking RPC: it refuses the main thread, reads the
 * operation type from the method's OperationType annotation, serializes the arguments with a
 * per-invoker request id, sends them through an RpcCaller built from the transport's config, and
 * deserializes the reply bytes to the method's generic return type. The result passes through a
 * thread-local slot that is cleared at the start of each call.
 */
package unnamed;

import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RpcInvoker {

	private RpcTransport transport;
	private AtomicInteger requestCounter;
    private final static ThreadLocal<Object> resultHolder = new ThreadLocal<Object>();
    private final static ThreadLocal<Map<String, Object>> extrasHolder = new ThreadLocal<Map<String, Object>>();
    private byte mode = 0;


	public RpcInvoker(RpcTransport transport) {
        this.transport = transport;
        this.requestCounter = new AtomicInteger();
	}

    public final Object invoke(Method method, Object[] args){
        // A thread without a Looper has a null myLooper and is allowed; only the main looper's
        // thread is rejected.
        boolean mainThread = (Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper());
        if(mainThread){
            throw new IllegalThreadStateException("can't in main thread call rpc .");
        }
        OperationType endpoint = method.getAnnotation(OperationType.class);
        boolean importanceEnabled = method.getAnnotation(Importance.class) != null;
        Type returnType = method.getGenericReturnType();
        method.getAnnotations();
        resultHolder.set(null);
        extrasHolder.set(null);
        // The OperationType annotation supplies the operation type, so a method without it cannot be
        // sent.
        if (endpoint == null) {
            throw new IllegalStateException("OperationType must be set.");
        }
        String operationType = endpoint.value();
        // Ids start at 1 and are unique per invoker, even across threads.
        int id = requestCounter.incrementAndGet();
        try{
            // Only mode 0 sends anything; with another mode the cleared slot makes the call return
            // null.
            if (mode == 0) {
                RequestSerializer jsonRequest = new JsonRequestSerializer(id, operationType, args);
                if(extrasHolder.get() != null){
                    jsonRequest.setExtParam(extrasHolder.get());
                }
                byte[] token = jsonRequest.serialize();
                RpcCaller asyncRpcSupport = new RpcCaller(this.transport.getConfig(), method, id, operationType, token, importanceEnabled);
                byte[] stream = (byte[]) asyncRpcSupport.call();
                extrasHolder.set(null);
                ResponseDeserializer responseContext = new ResponseDeserializer(returnType, stream);
                Object result = responseContext.deserialize();
                // A void method leaves the slot null, so the call returns null.
                if (returnType != void.class) {
                    resultHolder.set(result);
                }
            }
        }catch (RpcException e){
            // Tags the failure with the operation type before rethrowing it to the caller.
            e.setExtraInfo(operationType);
            throw e;
        }

        return resultHolder.get();
    }

}
