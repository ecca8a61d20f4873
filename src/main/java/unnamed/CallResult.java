/*
 * Carries the outcome of a call to its callback. There are three kinds: a final value, an
 * intermediate chunk of data, or an error. isSuccess depends only on error being null, so value
 * and data results both count as success.
 */
package unnamed;

public class CallResult<T> {
    /**
     * The public fields completed, value and data stay writable after construction.
     */
    public boolean completed = false;
    private boolean intermediate = false;
    public T value;
    public final ResourceCache.Listener listener;
    public final ServiceException error;
    public Counter data;

    public static <T> CallResult<T> ofValue(T value, ResourceCache.Listener listener) {
        return new CallResult<>(value, listener);
    }

    /**
     * The result is flagged intermediate, holds only data and leaves value null.
     */
    public static <T> CallResult<T> ofData(Counter data, ResourceCache.Listener listener) {
        return new CallResult<>(data, listener);
    }

    /**
     * Error results have no listener and no value.
     */
    public static <T> CallResult<T> ofError(ServiceException e) {
        return new CallResult<>(e);
    }


    private CallResult(T value, ResourceCache.Listener listener) {
        this.value = value;
        this.listener = listener;
        error = null;

    }

    private CallResult(ServiceException error) {
        value = null;
        listener = null;
        this.error = error;
    }

    private CallResult(Counter data, ResourceCache.Listener listener) {
        this.data = data;
        this.listener = listener;
        error = null;
        intermediate = true;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isIntermediate() {
        return intermediate;
    }

    public interface Callback<T> {
        void onComplete();

        void onProgress(long fetched, long total, boolean isComplete);

        void onValue(T result);

        void onError(ServiceException e);

        void onData(Counter data, Request2 req);
    }

    public interface ResultListener<T> extends Callback {
    }
}
