package unnamed;

import android.content.Context;

public class RequestQueueFactory {

    /**
     * A started queue over the memory cache and the HTTP network.
     */
    public static RequestQueue create(Context context) {
        RequestQueue queue = new RequestQueue(new MemoryCache(), new HttpNetwork());
        queue.start();
        return queue;
    }
}
