/*
 * Runs one resource load on background executors and delivers its outcome to listeners on the main
 * thread. The Engine is first submitted to the disk cache executor, and through the EngineListener
 * interface it can ask to move to the source executor. Success or failure arrives on a worker
 * thread and is posted through a shared main-looper Handler. It then goes out to the callbacks,
 * after the owning JobListener has been told. Callbacks added after the outcome are answered at
 * once, and removing the last pending callback cancels the job.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class ResourceJob implements Engine.EngineListener{

    /**
     * Default factory that wraps a finished Resource in an EngineResource. The six-argument
     * constructor lets another factory be supplied.
     */
    private static final EngineFactory DEFAULT_FACTORY = new EngineFactory();
    //把callback和resource放到主线程中进行
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new MessageCallback());
    private final List<Listener> callbacks = new ArrayList<>();
    private final CacheKey2 key;
    private final ExecutorService diskCacheExecutor;
    private final ExecutorService sourceExecutor;
    private final boolean isCacheable;
    private final JobListener listener;
    private final EngineFactory engineFactory;
    private Engine engine;
    /**
     * Declared volatile because the submit methods write it and cancel reads it, and these calls
     * can come from different threads.
     */
    private volatile Future<?> future;
    /**
     * resource and exception are written on a worker thread before the message is posted and read
     * on the main thread. The Handler message hand-off orders the write before the read.
     */
    private Resource<?> resource;
    private Exception exception;
    /**
     * These flags are set only on the main thread once an outcome is delivered. After that,
     * addCallback answers new callers at once and cancel does nothing.
     */
    private boolean hasException;
    private boolean hasResource;
    private EngineResource<?> engineResource;
    /**
     * Created lazily. Because hasResource is set before the notify loop, a callback removed by
     * another callback during notification lands here and is skipped.
     */
    private Set<Listener> ignoredCallbacks;
    private boolean cancelled;


    public ResourceJob(CacheKey2 key, ExecutorService diskCacheExecutor,
                       ExecutorService sourceExecutor, boolean isCacheable, JobListener listener, EngineFactory engineFactory) {
        this.key = key;
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.isCacheable = isCacheable;
        this.listener = listener;
        this.engineFactory = engineFactory;
    }

    public ResourceJob(CacheKey2 key, ExecutorService diskCacheExecutor,
                       ExecutorService sourceExecutor, boolean isCacheable, JobListener listener) {
         this(key, diskCacheExecutor, sourceExecutor, isCacheable, listener, DEFAULT_FACTORY);
    }


    /**
     * This is the only place engine is set, and cancel calls engine.cancel, so this must run
     * before anything can cancel the job.
     */
    public void submitToDiskCache(Engine engine) {

        this.engine = engine;
        future = diskCacheExecutor.submit(engine);
    }

    @Override
    public void submitToSourceExecutor(Engine engine) {

        // Replaces future, so a later cancel interrupts the source-stage task rather than the
        // finished disk-cache task.
        future = sourceExecutor.submit(engine);
    }

    /**
     * 添加回调；如果已经加载完成或失败，立即通知该回调。
     */
    public void addCallback(Listener callback) {
        // Main thread only. A callback added after completion is answered synchronously and never
        // stored.
        CollectionUtil.assertMainThread();
        if (hasResource) {
            callback.onSuccess(engineResource);
        } else if (hasException) {
            callback.onError(exception);
        } else {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Listener callback) {
        CollectionUtil.assertMainThread();
        if (hasResource || hasException) {
            // The job has already finished, so just mark the callback as ignored.
            addIgnoredCallback(callback);
            return;
        }
        // Removing the last pending callback cancels the load. For example, with two callbacks
        // added, the second removal cancels.
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            cancel();
        }
    }

    private void addIgnoredCallback(Listener callback) {
        if (ignoredCallbacks == null) {
            ignoredCallbacks = new HashSet<>();
        }
        ignoredCallbacks.add(callback);
    }

    private boolean isIgnoredCallback(Listener callback) {
        return ignoredCallbacks != null && ignoredCallbacks.contains(callback);
    }

    void cancel() {
        // Once the job has finished or been cancelled, this returns early, so onEngineJobCancelled
        // fires at most once.
        if (hasException || hasResource || cancelled) {
            return;
        }
        // Cancel runnable so that loads don't start, and cancel the future in case loads are running.
        engine.cancel();
        Future<?> currentFuture = future;
        if (currentFuture != null) {
            currentFuture.cancel(true);
        }
        cancelled = true;
        listener.onEngineJobCancelled(this, key);
    }

    @Override
    public void onResourceReady(Resource<?> resource) {

        //onResourceReady是在子线程上回调过来的
        this.resource = resource;
        // The message reaches MessageCallback on the main looper, which calls
        // notifyCallbacksOfResult.
        MAIN_HANDLER.obtainMessage(MSG_COMPLETE, this).sendToTarget();
    }


    private void notifyCallbacksOfResult() {
        // A result that arrives after cancel is recycled at once, since no callback will take it.
        if (cancelled) {
            resource.recycle();
            return;
        } else if (callbacks.isEmpty()) {
            throw new IllegalStateException("Received a resource without any callbacks to notify");
        }

        // The owner is told before any callback. With two callbacks, acquire is called three times
        // (once by the job and once per callback) and release once, which leaves one acquire per
        // callback outstanding.
        engineResource = engineFactory.build(resource, isCacheable);
        hasResource = true;

        // Hold on to resource for duration of our callbacks below so we don't recycle it in the
        // middle of notifying if it synchronously released by one of the callbacks.
        engineResource.acquire();

        listener.onEngineComplete(key, engineResource);

        for (Listener cb : callbacks) {
            if (!isIgnoredCallback(cb)) {
                engineResource.acquire();
                cb.onSuccess(engineResource);
            }
        }
        // Our request is complete, so we can release the resource.
        engineResource.release();
    }

    private static class MessageCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            // Returning false for other codes lets the Handler fall back to its own handleMessage.
            if (MSG_COMPLETE != message.what && MSG_EXCEPTION != message.what) {
                return false;
            }
            ResourceJob job = (ResourceJob) message.obj;
            if (MSG_COMPLETE == message.what) {
                job.notifyCallbacksOfResult();
            } else {
                job.notifyCallbacksOfException();
            }
            return true;
        }
    }

    /**
     * A separate factory, so how EngineResource is built can be swapped through the constructor.
     */
    static class EngineFactory {
        public <R> EngineResource<R> build(Resource<R> resource, boolean isCacheable) {
            return new EngineResource<>(resource, isCacheable);
        }
    }

    @Override
    public void onException(Exception e) {

        // Stored for the main-thread notify step, using the same hand-off as a resource.
        this.exception = e;
        // Deliver the error on the main thread.
        MAIN_HANDLER.obtainMessage(MSG_EXCEPTION, this).sendToTarget();
    }


    /**
     * Message codes carried in what; the job itself travels in obj.
     */
    private static final int MSG_COMPLETE = 1;
    private static final int MSG_EXCEPTION = 2;

    private void notifyCallbacksOfException() {
        // A failure after cancel is dropped: neither the owner nor any callback hears of it.
        if (cancelled) {
            return;
        }

        if (callbacks.isEmpty()) {
            throw new IllegalStateException("Received an exception without any callbacks to notify");
        }
        hasException = true;

        // The owner gets null in place of a resource, which marks the load as failed.
        listener.onEngineComplete(key, null);

        for (Listener cb : callbacks) {
            if (!isIgnoredCallback(cb)) {
                cb.onError(exception);
            }
        }
    }

}
