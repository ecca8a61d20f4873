/*
 * Keyed cache of resources with an adjustable capacity and listeners notified of loaded resources.
 */
package unnamed;

public interface Cache2 {
    Resource<?> load(CacheKey2 key);

    void clear();

    void setCapacity(int size);

    Resource<?> store(CacheKey2 key, Resource<?> res);

    void registerListener(Listener listener);

    interface Listener {
        void onLoaded(Resource<?> res);
    }
}
