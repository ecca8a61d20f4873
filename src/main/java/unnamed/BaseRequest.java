/*
 * Adapts a request to one optional callback: the start, the parsed value, progress counts and
 * errors are each passed to the listener when one is set, and subclasses only parse the raw
 * response. Caching is a plain flag set through setCacheable and reported by shouldCache.
 */
package unnamed;

import java.util.Map;

/**
 * A base class for network requests.
 *
 * @param <T> The type of the parsed response this request expects.
 */
public abstract class BaseRequest<T> extends Request2<T> {


    private boolean cacheable;
    private Map<String, Param> formParams;
    private Map<String, String> headers;
    private CallResult.Callback<T> listener;

    public BaseRequest(CallResult.Callback<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        // The start of the request is reported through the listener's onComplete; with no listener
        // the call does nothing.
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    protected void deliverResult(T response) {
        if (listener != null) {
            listener.onValue(response);
            // The entry under getCacheKey is invalidated only after the listener has the value,
            // and only when a listener is set, so with a null listener nothing leaves the cache.
            if (shouldCache()) {
                getCache().invalidate(getCacheKey());
            }
        }
    }

    @Override
    protected void deliverData(Counter data) {
        if (listener != null) {
            listener.onData(data, this);
        }
    }

    @Override
    public void deliverError(ServiceException error) {
        if (listener != null) {
            listener.onError(error);
        }
        // The listener is told first, and then super runs so the base class's own error handling
        // still happens.
        super.deliverError(error);
    }

    @Override
    protected abstract CallResult<T> parseNetworkResponse(ErrorBody networkResponse);


    public Map<String, Param> getFormParams() {
        return formParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getEncoding() {
        return "utf-8";
    }


    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    /**
     * Returns the same flag as isCacheable, which is false until setCacheable(true) is called.
     */
    @Override
    public boolean shouldCache() {
        return cacheable;
    }


    public static final class Param {
        public String name, value;
    }

}
