package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Hands results and errors to the request on the handler's thread.
 */
public class ExecutorDelivery implements ResultDispatcher2 {
    private final Executor executor;

    public ExecutorDelivery(Handler handler) {
        executor = new MainThreadExecutor(this, handler);
    }

    @Override
    public void dispatchResult(Request2<?> req, CallResult<?> result) {
        dispatchResultThen(req, result, null);
    }

    @Override
    public void dispatchResultThen(Request2<?> req, CallResult<?> result, Runnable task) {
        req.setResult(result);
        executor.execute(new DeliverRunnable(this, req));
        if (task != null) {
            executor.execute(task);
        }
    }

    @Override
    public void dispatchError(Request2<?> req, ServiceException exception) {
        dispatchResult(req, CallResult.ofError(exception));
    }
}
