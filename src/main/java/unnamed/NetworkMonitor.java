package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches CONNECTIVITY_ACTION for each registered listener and tells it the new status.
 */
public class NetworkMonitor {
    private static final NetworkMonitor instance = new NetworkMonitor();

    private final Map<NetworkStatusListener, BroadcastReceiver> receivers = new HashMap<>();
    private Context appContext;

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public synchronized void register(Context context, final NetworkStatusListener listener) {
        if (receivers.containsKey(listener)) {
            return;
        }
        appContext = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onStatusChanged(currentStatus());
            }
        };
        receivers.put(listener, receiver);
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void unregister(NetworkStatusListener listener) {
        BroadcastReceiver receiver = receivers.remove(listener);
        if (receiver != null) {
            appContext.unregisterReceiver(receiver);
        }
    }

    public boolean isConnected() {
        return currentStatus().getStatus() == ConnectionStatus.CONNECTED;
    }

    private DeviceStatusHolder currentStatus() {
        Context context = appContext != null ? appContext : com.galdarix.rrs.framework.RrsApplication.getInstance();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        ConnectionStatus status = info != null && info.isConnected() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
        return new DeviceStatusHolder(status, new ConnectionInfo(), new ConnectionConfig());
    }
}
