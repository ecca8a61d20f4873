package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Sends requests from the network queue, stores cacheable replies and hands the parsed result to
 * the delivery.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request2<?>> queue;
    private final ResourceLoader network;
    private final ResourceCache cache;
    private final ResultDispatcher2 delivery;
    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request2<?>> queue, ResourceLoader network,
                             ResourceCache cache, ResultDispatcher2 delivery) {
        this.queue = queue;
        this.network = network;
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
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                if (request.isCanceled()) {
                    request.finish("network-discard-canceled");
                    continue;
                }
                ErrorBody networkResponse = network.load(request);
                request.addMarker("network-http-complete");
                CallResult<?> result = request.parseNetworkResponse(networkResponse);
                if (request.shouldCache() && result.listener != null) {
                    cache.put(request.getCacheKey(), result.listener);
                }
                delivery.dispatchResult(request, result);
            } catch (ServiceException e) {
                delivery.dispatchError(request, e);
            } catch (Exception e) {
                delivery.dispatchError(request, new ServiceException(e));
            }
        }
    }
}
