/*
 * Pools Bitmaps keyed by exact width, height and Config. put and get each take a Key from a
 * KeyPool and use it against an LruStore, while removeLast goes to the store directly. Keys are
 * recycled: Key.offer hands a key back to the pool that made it, and KeyPool.get reinitializes
 * whatever acquire returns.
 */
package unnamed;

import android.graphics.Bitmap;

class AttributeStrategy implements PoolStrategy {
  private final KeyPool keyFactory = new KeyPool();
  private final LruStore<Key, Bitmap> store =
      new LruStore<Key, Bitmap>();

  @Override
  public void put(Bitmap bitmap) {
    // The key is built from the bitmap's own size and config, so a later get matches it only by
    // asking for the same three values.
    Key key = keyFactory.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    store.put(key, bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    Key key = keyFactory.get(width, height, config);

    return store.get(key);
  }

  @Override
  public Bitmap removeLast() {
    return store.removeLast();
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return describeBitmap(bitmap);
  }

  @Override
  public String logDimensions(int width, int height, Bitmap.Config config) {
    return describeDimensions(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return CollectionUtil.getBitmapByteSize(bitmap);
  }

  @Override
  public String toString() {
    return "AttributeStrategy:\n  " + store;
  }

  private static String describeBitmap(Bitmap bitmap) {
    return describeDimensions(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  private static String describeDimensions(int width, int height, Bitmap.Config config) {
    return "[" + width + "x" + height + "], " + config;
  }

  static class Key implements Poolable {
    private final KeyPool keyPool;
    private int width;
    private int height;
    private Bitmap.Config config;

    public Key(KeyPool keyPool) {
      this.keyPool = keyPool;
    }

    public void init(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public boolean equals(Object o) {
      // Config is compared by reference, which works for enum constants; a null config equals only
      // another null.
      if (o instanceof Key) {
        Key other = (Key) o;
        return width == other.width
            && height == other.height
            && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier hash. For example, 2x3 with a null config gives 2*31+3 = 65, then
      // 65*31+0 = 2015.
      int result = width;
      result = 31 * result + height;
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return describeDimensions(width, height, config);
    }

    @Override
    public void offer() {
      keyPool.release(this);
    }
  }

  /**
   * A pool of keys for this strategy.
   */
  static class KeyPool extends ObjectPool {
    KeyPool() {
    }

    public Key get(int width, int height, Bitmap.Config config) {
      // init overwrites all three fields, so a reused key carries none of its previous values.
      Key result = (Key) acquire();
      result.init(width, height, config);
      return result;
    }

    @Override
    protected Poolable create() {
      return createKey();
    }

    /**
     * Each key made here holds this pool, so its offer releases it back to this same pool.
     */
    protected Key createKey() {
      return new Key(this);
    }
  }
}
