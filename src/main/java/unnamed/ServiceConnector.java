/*
 * Connects an Android service binding to a RemoteServiceHolder. On connect it stores the
 * IRemoteService proxy and wakes a thread waiting on the holder's lock. On disconnect it clears
 * the reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnector implements ServiceConnection {

	ServiceConnector(RemoteServiceHolder remoteserviceholder) {
        holder = remoteserviceholder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        synchronized (holder.lock)
        {
            holder.service = IRemoteService.Stub.asInterface(ibinder);
            // notify wakes only one waiting thread, and it must be called while holding
            // holder.lock.
            holder.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentname) {
        holder.service = null;
    }

    final RemoteServiceHolder holder;
}
