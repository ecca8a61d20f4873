package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, pausing and restarting requests.
 */
public class RequestTracker {
    // Requests are held weakly.
    private final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<>());
    private final List<Request> pendingRequests = new ArrayList<>();
    private boolean paused;

    /**
     * Starts tracking the given request.
     */
    public void addRequest(Request request) {
        requests.add(request);
        if (!paused) {
            request.begin();
        } else {
            pendingRequests.add(request);
        }
    }

    /**
     * Stops tracking the given request.
     */
    public void removeRequest(Request request) {
        requests.remove(request);
        pendingRequests.remove(request);
    }

    /**
     * Stops any in progress requests.
     */
    public void pauseRequests() {
        paused = true;
        for (Request request : CollectionUtil.getSnapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Starts any requests that are not complete, cancelled or already running.
     */
    public void resumeRequests() {
        paused = false;
        for (Request request : CollectionUtil.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCancelled() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Clears all tracked requests.
     */
    public void clearRequests() {
        for (Request request : CollectionUtil.getSnapshot(requests)) {
            request.clear();
        }
        pendingRequests.clear();
    }

    /**
     * Pauses and restarts requests that are neither complete nor cancelled.
     */
    public void restartUnfinished() {
        for (Request request : CollectionUtil.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCancelled()) {
                request.pause();
                if (!paused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }
}
