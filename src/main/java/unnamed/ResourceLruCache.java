package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

/**
 * An LRU cache of resources that notifies its listener when a resource is evicted.
 */
public class ResourceLruCache extends LruCache2<CacheKey2, Resource<?>> implements Cache2 {
  private Cache2.Listener listener;

  /**
   * Constructor for ResourceLruCache.
   * @param size The maximum size of the cache, the units must match the units used in
   * {@link #getSize(Resource)}.
   */
  public ResourceLruCache(int size) {
    // Units of size must match getSize(), which is each resource's own getSize().
    super(size);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Resource load(CacheKey2 key) {
    return super.get(key);
  }

  @Override
  public void registerListener(Cache2.Listener listener) {
    // Holds a single listener; a new registration replaces the old one.
    this.listener = listener;
  }

  @Override
  protected int getSize(Resource<?> item) {
    return item.getSize();
  }

  @Override
  protected void onItemEvicted(CacheKey2 key, Resource<?> item) {
    // Evicted resources go to the listener, if any, through onLoaded.
    if (listener != null) {
      listener.onLoaded(item);
    }
  }

  @Override
  @SuppressLint("InlinedApi")
  public void setCapacity(int level) {
    // TRIM_MEMORY_MODERATE and above empty the cache; TRIM_MEMORY_BACKGROUND up to that halves it,
    // for example 8 MB to 4 MB. Lower levels do nothing.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
      clear();
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      int allocatedBytes = getCapacity() / 2;
      resize(allocatedBytes);
    }
  }
}
