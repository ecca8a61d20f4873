package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The queue's cache, held in memory for the life of the process.
 */
public class MemoryCache implements ResourceCache {
    private final Map<String, Listener> entries = new HashMap<String, Listener>();

    @Override
    public synchronized Listener get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Listener entry) {
        entries.put(key, entry);
    }

    @Override
    public synchronized void invalidate(String key) {
        Listener entry = entries.get(key);
        if (entry != null) {
            entry.ttl = 0;
        }
    }
}
