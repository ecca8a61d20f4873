package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: register finds a subscriber's handlers through SubscriberMethodFinder and
 * keeps a Subscription for each; unregister drops them.
 */
public class Constants {
    public static final String TAG = "Constants";

    private static final Constants defaultInstance = new Constants();

    private final SubscriberMethodFinder finder = new SubscriberMethodFinder(null);
    private final Map<Object, List<Subscription>> subscriptions = new HashMap<>();

    public static Constants getDefault() {
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized void register(Object subscriber) {
        if (subscriptions.containsKey(subscriber)) {
            throw new SubscriberException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Subscription> list = new ArrayList<>();
        for (SubscriberMethod method : finder.findSubscriberMethods((Class<Subscriber>) subscriber.getClass())) {
            list.add(new Subscription(subscriber, method, 0));
        }
        subscriptions.put(subscriber, list);
    }


    public synchronized void unregister(Object subscriber) {
        List<Subscription> list = subscriptions.remove(subscriber);
        if (list != null) {
            for (Subscription subscription : list) {
                subscription.active = false;
            }
        }
    }
}
