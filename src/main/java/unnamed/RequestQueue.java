/*
 * Schedules Request2 objects through two priority queues. One cache dispatcher thread takes
 * requests from cacheQueue, and a fixed pool of network dispatcher threads takes them from
 * networkQueue. Both kinds share the cache and the result delivery. add registers a request,
 * numbers it, and routes it. A request that must not be cached goes straight to the network. A
 * cacheable request either goes to the cache queue or is parked behind an in-flight request with
 * the same cache key. finish unregisters a request, notifies listeners, and releases any parked
 * duplicates into the cache queue. start must be called before queued requests are processed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public interface RequestFinishedListener<T> {
        void onFinished(Request2<T> request2);
    }

    public interface RequestFilter {
        boolean apply(Request2<?> request2);
    }

    /**
     * Dispatcher threads share this cache and loader. Each request is handed to them through the
     * queues.
     */
    private final ResourceCache cache;
    private final ResourceLoader network;
    private final PriorityBlockingQueue<Request2<?>> cacheQueue;
    private final PriorityBlockingQueue<Request2<?>> networkQueue;
    /**
     * All requests added and not yet finished. cancelAll walks this set, so every access holds its
     * lock.
     */
    private final Set<Request2<?>> currentRequests;
    /**
     * Maps a cache key to the requests parked behind the first one with that key. A key mapped to
     * null means one request is in flight and none is waiting.
     */
    private final Map<String, Queue<Request2<?>>> waitingByTag;
    /**
     * Starts at 0, so the first sequence number handed out is 1.
     */
    private AtomicInteger sequenceGenerator;
    private CacheDispatcher dispatcher;
    /**
     * Its length is the pool size, fixed at construction, and four when not given. Slots stay null
     * until start runs.
     */
    private NetworkDispatcher[] dispatchers;
    private final ResultDispatcher2 delivery;
    private List<RequestFinishedListener> finishedListeners;
    
    public RequestQueue(ResourceCache resourceCache, ResourceLoader resourceLoader, 
                        int poolSize, ResultDispatcher2 resultDispatcher2) {
        sequenceGenerator = new AtomicInteger();
        waitingByTag = new HashMap();
        currentRequests = new HashSet();
        cacheQueue = new PriorityBlockingQueue();
        networkQueue = new PriorityBlockingQueue();
        finishedListeners = new ArrayList();
        cache = resourceCache;
        network = resourceLoader;
        dispatchers = new NetworkDispatcher[poolSize];
        delivery = resultDispatcher2;
    }

    public RequestQueue(ResourceCache resourceCache, ResourceLoader resourceLoader, int poolSize) {
        // Result delivery gets a Handler bound to the main Looper.
        this(resourceCache, resourceLoader, poolSize, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(ResourceCache resourceCache, ResourceLoader resourceLoader) {
        this(resourceCache, resourceLoader, 4);
    }

    public void start() {
        // Quits any dispatchers from an earlier start. Calling start twice therefore does not
        // leave old threads running next to the new ones.
        stop();
        dispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        dispatcher.start();
        // Creates one NetworkDispatcher per slot, and all of them read the same networkQueue.
        for(int dispatcherLen=0; dispatcherLen<dispatchers.length; dispatcherLen++)
        {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network, cache, delivery);
            dispatchers[dispatcherLen] = networkDispatcher;
            networkDispatcher.start();
        }

    }

    public void stop() {
        if (dispatcher != null){
            dispatcher.quit();
        }
        // Null slots are skipped, so stop is also safe to call before start.
        for(int dispatcherLen=0; dispatcherLen<dispatchers.length; dispatcherLen++)
        {
            if (dispatchers[dispatcherLen] != null){
                dispatchers[dispatcherLen].quit();
            }
        }

    }

    public ResourceCache getCache() {
        return cache;
    }

    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    public void cancelAll(RequestFilter requestFilter) {
        // The set is locked for the whole walk, so concurrent add or finish calls wait until every
        // match has been cancelled.
        synchronized(currentRequests)
        {
            Iterator iterator = currentRequests.iterator();
            Request2 request;
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                request = (Request2)iterator.next();
                if (requestFilter.apply(request)){
                    request.cancel();
                }
            } while (true);
        }
    }

    /**
     * A null tag is rejected. TagFilter matches requests whose tag is this same object.
     */
    public void cancelAll(Object obj) {

        if (obj == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        else {
            cancelAll(new TagFilter(this, obj));
            return;
        }
    }

    public <T> Request2<T> add(Request2<T> request) {
        // The back reference is set before the request becomes visible to any dispatcher.
        request.setRequestQueue(this);
        synchronized(currentRequests)
        {
            currentRequests.add(request);
        }
        request.setSequence(this.getSequenceNumber());
        request.addMarker("add-to-queue");
        // Non-cacheable requests skip cacheQueue and waitingByTag entirely.
        if (!request.shouldCache()){
            networkQueue.add(request);
            return request;
        }
        Map obj = waitingByTag;
        synchronized(obj)
        {
            String cacheKey = request.getCacheKey();
            // Trace with key k: request A finds no entry, so k is mapped to null and A goes to
            // cacheQueue. Request B then finds k, gets null, creates [B] and stores it. B is not
            // queued until A finishes.
            if (waitingByTag.containsKey(cacheKey))
            {
                Queue queue = waitingByTag.get(cacheKey);
                if (queue == null){
                    queue = new LinkedList();
                }
                queue.add(request);
                waitingByTag.put(cacheKey, queue);
            } else
            {
                waitingByTag.put(cacheKey, null);
                cacheQueue.add(request);
            }
        }
        return request;
    }

    <T> void finish(Request2<T> request) {
        synchronized(currentRequests)
        {
            currentRequests.remove(request);
        }
        synchronized(finishedListeners)
        {
            // Listeners run while the list is locked, so they are called one after another.
            for (Iterator iterator = finishedListeners.iterator();iterator.hasNext();){
                ((RequestFinishedListener)iterator.next()).onFinished(request);
            }
        }

        if (request.shouldCache()){
            Map obj = waitingByTag;
            synchronized(obj)
            {
                String cacheKey = request.getCacheKey();
                // Removing the key also ends the in-flight marker. In the trace above, finishing A
                // moves [B] into cacheQueue.
                Queue queue = waitingByTag.remove(cacheKey);
                if (queue != null){
                    cacheQueue.addAll(queue);
                }
            }
        }

    }

}
