/*
 * Computes a hex SHA-256 digest of a CacheKey2 and keeps results in an LruCache2 created with
 * 1000. Cache reads and writes lock on the cache, but hashing runs outside the lock, so two
 * threads may hash the same key at once.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class KeyHasher {
  private final LruCache2<CacheKey2, String> cache = new LruCache2<>(1000);

  public String hash(CacheKey2 cacheKey2) {
    String sha;
    synchronized (cache) {
      sha = cache.get(cacheKey2);
    }
    if (sha == null) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // update feeds the key into the digest and may throw the encoding exception caught below.
        cacheKey2.update(messageDigest);
        sha = CollectionUtil.toHex(messageDigest.digest());
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }
      synchronized (cache) {
        cache.put(cacheKey2, sha);
      }
    }
    return sha;
  }
}
