/*
 * Ties a connectivity receiver to start and stop calls. onStart records the current state and
 * registers the receiver, onStop unregisters it, and in between the receiver updates connected and
 * notifies listener on each change.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity broadcasts while started and tells the listener when the connected state changes.
 */
class NetworkStateMonitor implements BooleanResultListener {
  private final Context appContext;
  private final BroadcastReceiver receiver = new ConnectivityReceiver(this);
  private boolean registered;
  final Callback listener;
  boolean connected;

  public NetworkStateMonitor(Context context, Callback listener) {
    // The application context is kept so that registration is tied to the app rather than to the
    // lifetime of the context passed in.
    this.appContext = context.getApplicationContext();
    this.listener = listener;
  }

  private void register() {
    // The registered flag makes repeated onStart or onStop calls do nothing, so the receiver is
    // never registered twice or unregistered while absent.
    if (!registered) {
      // Reading the state before registering gives the receiver a baseline, so the first broadcast
      // notifies only if the state actually differs.
      connected = isConnected(appContext);
      appContext.registerReceiver(receiver,
          new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      registered = true;
    }
  }

  private void unregister() {
    if (registered) {
      appContext.unregisterReceiver(receiver);
      registered = false;
    }
  }

  final boolean isConnected(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager.getActiveNetworkInfo();
    // No active network gives false, and so does a network that exists but is not connected.
    return info != null && info.isConnected();
  }

  @Override public void onStart() {
    register();
  }

  @Override public void onStop() {
    unregister();
  }

  @Override public void onDestroy() {
  }
}
