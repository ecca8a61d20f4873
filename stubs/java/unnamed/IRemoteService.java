// Stand-in for the remote interface of the Alipay wallet app's payment service, which the Alipay SDK
// binds to. That app is not here, so only a service in this process is ever found.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteService extends IInterface {

    abstract class Stub extends android.os.Binder implements IRemoteService {
        static final String DESCRIPTOR = "unnamed.IRemoteService";

        public static IRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteService ? (IRemoteService) local : null;
        }
    }
}
