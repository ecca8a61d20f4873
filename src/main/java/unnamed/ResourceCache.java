package unnamed;

import java.util.Map;

/**
 * Cache of raw replies by cache key.
 */
public interface ResourceCache {

    Listener get(String key);

    void put(String key, Listener entry);

    /**
     * Expires the entry, so the next request for the key goes to the network.
     */
    void invalidate(String key);

    /**
     * One cached reply. It is fresh for the max-age its Cache-Control header gives, and expired at
     * once without one.
     */
    class Listener {
        public final byte[] data;
        public final Map<String, String> headers;
        public long ttl;

        public Listener(byte[] data, Map<String, String> headers) {
            this.data = data;
            this.headers = headers;
            long maxAge = 0;
            String cacheControl = headers.get("Cache-Control");
            if (cacheControl != null) {
                for (String token : cacheControl.split(",")) {
                    token = token.trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        maxAge = 0;
                        break;
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (NumberFormatException e) {
                            maxAge = 0;
                        }
                    }
                }
            }
            ttl = System.currentTimeMillis() + maxAge * 1000;
        }

        public boolean isExpired() {
            return ttl <= System.currentTimeMillis();
        }
    }
}
