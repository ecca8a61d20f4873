package unnamed;

class CallbackAdapter extends LruCache2 {
    final LruCache owner;

    CallbackAdapter(LruCache lruCache, int lruCacheSize) {
        super(lruCacheSize);
        this.owner = lruCache;
    }

    @Override
    protected void onItemEvicted(Object key, Object value) {
        invokeCallback((LruCache.CacheKey) key, value);
    }

    // Releases the key once its entry has left the cache.
    protected void invokeCallback(LruCache.CacheKey key, Object entry) {
        key.recycle();
    }
}
