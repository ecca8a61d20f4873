package unnamed;

import java.util.Queue;

/**
 * Caches data by a model together with a width and a height.
 *
 * @param <A> The type of the model that is part of the key.
 * @param <B> The type of data being cached.
 */
public class LruCache<A, B> {
    /**
     * Keys combine the model, width and height, and key objects are pooled to save allocations.
     */
    private final CacheBackend<CacheKey<A>, B> cache;

    /**
     * Constructor for LruCache.
     */
    public LruCache() {
      // 250 is the default size passed to the backing cache.
      this(250);
    }

    /**
     * Constructor for LruCache that allows users to provide an appropriate cache size.
     */
    public LruCache(int size) {
      cache = new SizedLruCache(this, size);
    }

    public B get(A model, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = cache.get(key);
        // The lookup key goes back to the pool once the lookup is done.
        key.recycle();
        return result;
    }

    public void put(A model, int width, int height, B data) {
        // This key is handed to the cache and stays there, so it is never recycled here.
        cache.put(CacheKey.obtain(model, width, height), data);
    }

    static final class CacheKey<A> {
        private static final Queue<CacheKey<?>> keyPool = Pools.newQueue(0);

        private int height;
        private int width;
        private A model;

        @SuppressWarnings("unchecked")
        static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> result = (CacheKey<A>) keyPool.poll();
            if (result == null) {
                result = new CacheKey<A>();
            }
            result.init(model, width, height);
            return result;
        }

        private CacheKey() { }

        private void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        /**
         * Promotes the key back into the recycling pool for re-use.
         */
        public void recycle() {
            keyPool.offer(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                // Keys with a null model throw here and in hashCode.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Height 2 and width 3 give 31*(31*2+3) + model hash = 2015 + model hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
