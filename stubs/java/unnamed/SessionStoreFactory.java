// Stand-in for the Alipay SDK's RPC layer: gives the one session store of the application.
package unnamed;

import android.content.Context;

public final class SessionStoreFactory {
    private static SessionStore store;

    public static synchronized SessionStore get(Context context) {
        if (store == null) {
            store = new SessionStore(context);
        }
        return store;
    }
}
