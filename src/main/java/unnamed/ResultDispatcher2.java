/*
 * Delivers a request's result, or its error, and can run a task afterwards.
 */
package unnamed;

public interface ResultDispatcher2 {

    void dispatchResult(Request2<?> req, CallResult<?> result);

    void dispatchResultThen(Request2<?> req, CallResult<?> result, Runnable task);

    void dispatchError(Request2<?> req, ServiceException exception);
}
