// Stand-in for the Alipay SDK's RPC layer: the per-application store of RPC sessions; nothing is read
// from it.
package unnamed;

import android.content.Context;

public class SessionStore {
    final Context context;

    SessionStore(Context context) {
        this.context = context;
    }
}
