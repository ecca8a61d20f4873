/*
 * Builds an ImageEngine from optional components. When build runs, each component still null gets
 * a default, in dependency order: the two thread pools, then a memoryCache and a bitmapPool sized
 * from MemoryInfo, then a connection factory, and last the Engine that takes them. The same
 * bitmapPool instance goes to both the Engine and the ImageEngine.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public class ClientBuilder {

    private ExecutorService executor;
    private Engine engine;
    private ExecutorService sourceExecutor;
    private Cache2 bitmapPool;
    private Connector.Factory connectionFactory;
    private BitmapPool memoryCache;

    private final Context appContext;
    private CacheStrategy strategy;

    public ClientBuilder(Context context) {
        appContext = context.getApplicationContext();
    }

    ImageEngine build() {
        if (executor == null) {
            // The main pool gets one thread per available processor, with a minimum of one; for
            // example, 4 processors give ThreadPool(4).
            final int cpus = Math.max(1, Runtime.getRuntime().availableProcessors());

            executor = new ThreadPool(cpus);
        }

        if (sourceExecutor == null) {
            sourceExecutor = new ThreadPool(1);
        }

        MemoryInfo memoryInfo = new MemoryInfo(appContext);
        if (memoryCache == null) {
            // On API levels below 11, the memoryCache field gets a BitmapPoolAdapter instead of a
            // size-bounded SizeBitmapPool.
            if (Build.VERSION.SDK_INT >= 11) {
                int poolSize = memoryInfo.getPoolSize();
                memoryCache = new SizeBitmapPool(poolSize);
            } else {
                memoryCache = new BitmapPoolAdapter();
            }
        }

        if (bitmapPool == null) {
            int cacheSize = memoryInfo.getCacheSize();
            bitmapPool = new ResourceLruCache(cacheSize);
        }

        if (connectionFactory == null) {
            connectionFactory = new DefaultConnectionFactory(appContext);
        }
        if (engine == null) {
            engine = new Engine(bitmapPool, connectionFactory, sourceExecutor, executor);
        }

        if (strategy == null) {
            strategy = CacheStrategy.DEFAULT;
        }
        return new ImageEngine(engine, bitmapPool, memoryCache, appContext, strategy);
    }
}
