package unnamed;

import com.galdarix.rrs.framework.widget.LoadingController;

import java.util.Map;

/**
 * The request the queue, its dispatchers and the delivery work on. Subclasses build the URL and the
 * body, turn the raw reply into a CallResult and hand the result on.
 */
public abstract class Request2<T> implements Comparable<Request2<T>> {

    public interface ErrorListener {
        void onError(ServiceException error, Request2 request);
    }

    interface ResponseDeliverer {
        void deliver();
    }

    interface Listener<T> {
        void onResponse(T response);
    }

    private Object tag;
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean canceled = false;
    private ErrorListener errorListener;
    private LoadingController loadingController;
    private boolean loading = false;
    private CallResult<T> result;

    public abstract String getIdentifier();

    public abstract String getMethod();

    public abstract byte[] getBody();

    public abstract String getBodyContentType();

    public abstract Map<String, String> getHeaders();

    protected abstract CallResult<T> parseNetworkResponse(ErrorBody networkResponse);

    protected abstract void deliverResult(T response);

    protected abstract void deliverData(Counter data);

    /**
     * Whether a failure also goes to the screen's error dialog.
     */
    public abstract boolean isErrorDialogEnabled();

    /**
     * Whether the screen's loading controller is shown while the request runs.
     */
    public abstract boolean isShowLoading();

    protected void onStart() {
    }

    public void deliverError(ServiceException error) {
        if (errorListener != null) {
            errorListener.onError(error, this);
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setLoadingController(LoadingController loadingController) {
        this.loadingController = loadingController;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getCacheKey() {
        return getIdentifier();
    }

    public boolean shouldCache() {
        return false;
    }

    public ResourceCache getCache() {
        return requestQueue.getCache();
    }

    /**
     * Called by the queue on the adding thread; a request added again (retry) starts again.
     */
    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        if (loadingController != null && isShowLoading() && !loading) {
            loading = true;
            loadingController.beginLoading(true);
        }
        onStart();
    }

    public void addMarker(String marker) {
        RequestLog.debug("%s %s", marker, getIdentifier());
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    void finish(String marker) {
        addMarker(marker);
        if (loading) {
            loading = false;
            loadingController.endLoading(true);
        }
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    /**
     * The result that the delivery hands on next; ExecutorDelivery sets it before it posts the
     * DeliverRunnable.
     */
    @SuppressWarnings("unchecked")
    void setResult(CallResult<?> result) {
        this.result = (CallResult<T>) result;
    }

    /**
     * Ends the request and hands on what is not a response: the error, or the data of a reply
     * without a body. A canceled request gets nothing.
     */
    ResponseDeliverer getResponseDeliverer() {
        return new ResponseDeliverer() {
            @Override
            public void deliver() {
                if (isCanceled()) {
                    finish("canceled-at-delivery");
                    return;
                }
                // Ended first, so a screen that sends the next request from its callback starts it afresh.
                finish("done");
                if (!result.isSuccess()) {
                    deliverError(result.error);
                } else if (result.isIntermediate()) {
                    deliverData(result.data);
                }
            }
        };
    }

    /**
     * Whether the result is a response for the listener: a parsed value, for a request still
     * wanted.
     */
    boolean isSuccess() {
        return !isCanceled() && result.isSuccess() && !result.isIntermediate();
    }

    /**
     * The response goes to deliverResult.
     */
    Listener<T> getListener() {
        return new Listener<T>() {
            @Override
            public void onResponse(T response) {
                deliverResult(response);
            }
        };
    }

    T getResponse() {
        return result.value;
    }

    @Override
    public int compareTo(Request2<T> other) {
        return sequence - other.sequence;
    }
}
