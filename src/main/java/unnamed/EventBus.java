package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A bus that keeps its subscribers by tag, so one subscriber may be registered under several tags
 * and apart from the Constants bus.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus instance = new EventBus();

    private final Map<String, Set<Object>> subscribers = new HashMap<>();

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void register(Object subscriber, String tag) {
        Set<Object> set = subscribers.get(tag);
        if (set == null) {
            set = new LinkedHashSet<>();
            subscribers.put(tag, set);
        }
        set.add(subscriber);
    }

    public synchronized void unregister(Object subscriber, String tag) {
        Set<Object> set = subscribers.get(tag);
        if (set != null) {
            set.remove(subscriber);
        }
    }
}
