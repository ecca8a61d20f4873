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
    public void dispatchResultThen(final Request2<?> req, final CallResult<?> result, final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(req, result);
                if (task != null) {
                    task.run();
                }
            }
        });
    }

    @Override
    public void dispatchError(Request2<?> req, ServiceException exception) {
        dispatchResult(req, CallResult.ofError(exception));
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Request2<T> req, CallResult<?> result) {
        if (req.isCanceled()) {
            req.finish("canceled-at-delivery");
            return;
        }
        // Ended first, so a screen that sends the next request from its callback starts it afresh.
        req.finish("done");
        if (!result.isSuccess()) {
            req.deliverError(result.error);
        } else if (result.isIntermediate()) {
            req.deliverData(result.data);
        } else {
            req.deliverResult((T) result.value);
        }
    }
}
