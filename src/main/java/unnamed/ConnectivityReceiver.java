/*
 * Reacts to each connectivity broadcast by re-reading the monitor's connected flag, and calls the
 * monitor's listener only when that flag has flipped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectivityReceiver extends BroadcastReceiver {
  final NetworkStateMonitor monitor;

  ConnectivityReceiver(NetworkStateMonitor monitor) {
    super();
    this.monitor = monitor;
  }

  @Override public void onReceive(Context context, Intent intent) {
    // The old value is saved before the refresh, so a repeated broadcast with an unchanged state
    // notifies no one.
    boolean wasConnected = monitor.connected;
    monitor.connected = monitor.isConnected(context);
    if (wasConnected != monitor.connected) {
      monitor.listener.onResult(monitor.connected);
    }
  }
}
