// Stand-in for the Alipay SDK's RPC layer: gives the session store of the application; no RPC session
// is kept here, so there is none.
package unnamed;

import android.content.Context;

public final class SessionStoreFactory {

    public static SessionStore get(Context context) {
        return null;
    }
}
