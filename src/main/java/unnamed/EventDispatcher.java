package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide event hub keyed by event id: a posted event reaches every listener registered for
 * that id, on the poster's thread.
 */
public class EventDispatcher {

	public static final int EVENT_APP_INFO = 1;
	public static final int EVENT_APP_INFO_UPDATE = 2;

	public interface Listener {
		void onEvent(int eventId, Object... args);
	}

	private static final EventDispatcher instance = new EventDispatcher();

	private final SparseArray<List<Listener>> listeners = new SparseArray<List<Listener>>();

	public static EventDispatcher getInstance() {
		return instance;
	}

	public synchronized void register(Listener listener, int eventId) {
		List<Listener> list = listeners.get(eventId);
		if (list == null) {
			list = new ArrayList<Listener>();
			listeners.put(eventId, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	public synchronized void unregister(Listener listener, int eventId) {
		List<Listener> list = listeners.get(eventId);
		if (list != null) {
			list.remove(listener);
		}
	}

	public void post(int eventId, Object... args) {
		List<Listener> targets;
		synchronized (this) {
			List<Listener> list = listeners.get(eventId);
			targets = list == null ? new ArrayList<Listener>() : new ArrayList<Listener>(list);
		}
		for (Listener listener : targets) {
			listener.onEvent(eventId, args);
		}
	}
}
