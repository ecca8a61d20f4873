// Stand-in for the remote interface of the Alipay wallet app's payment service, which the Alipay SDK
// binds to. That app is not here, so no binder gives one.
package unnamed;

import android.os.IBinder;

public interface IRemoteService {

    abstract class Stub {
        public static IRemoteService asInterface(IBinder binder) {
            return null;
        }
    }
}
