/*
 * Callbacks a ResourceJob makes to its owner when it is cancelled or finishes, identified by the
 * job's cache key.
 */
package unnamed;

interface JobListener {
    void onEngineJobCancelled(ResourceJob engineJob, CacheKey2 key);

    void onEngineComplete(CacheKey2 key, EngineResource<?> resource);
}
