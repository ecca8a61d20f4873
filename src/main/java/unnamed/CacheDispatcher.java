package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers cacheable requests from the cache; a miss or an expired entry goes on to the network
 * queue.
 */
public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request2<?>> cacheQueue;
    private final BlockingQueue<Request2<?>> networkQueue;
    private final ResourceCache cache;
    private final ResultDispatcher2 delivery;
    private volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request2<?>> cacheQueue, BlockingQueue<Request2<?>> networkQueue,
                           ResourceCache cache, ResultDispatcher2 delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            Request2<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                if (request.isCanceled()) {
                    request.finish("cache-discard-canceled");
                    continue;
                }
                ResourceCache.Listener entry = cache.get(request.getCacheKey());
                if (entry == null || entry.isExpired()) {
                    request.addMarker("cache-miss");
                    networkQueue.put(request);
                    continue;
                }
                request.addMarker("cache-hit");
                delivery.dispatchResult(request, request.parseNetworkResponse(new ErrorBody(200, entry.data, entry.headers)));
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            } catch (Exception e) {
                delivery.dispatchError(request, new ServiceException(e));
            }
        }
    }
}
