/*
 * Builds a cache key from a string id and a nested key; equality, hash and disk digest all cover
 * both parts.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Both id and signature must be non-null, because every method dereferences them.
 */
class CompositeKey implements CacheKey2 {
    private final CacheKey2 signature;
    private final String id;

    public CompositeKey(String id, CacheKey2 signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return result;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CompositeKey that = (CompositeKey) o;
        if (!id.equals(that.id)) {
            result = false;
        } else if (!signature.equals(that.signature)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCodeValue = id.hashCode();
        // The usual 31 multiplier, so swapping the two parts' hashes gives a different result.
        hashCodeValue = 31 * hashCodeValue + signature.hashCode();
        return hashCodeValue;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest mDigest) throws UnsupportedEncodingException {
        // Id bytes go into the digest before the signature's, so reordering these calls changes
        // every disk key.
        mDigest.update(id.getBytes("UTF-8"));
        signature.updateDiskCacheKey(mDigest);
    }
}
