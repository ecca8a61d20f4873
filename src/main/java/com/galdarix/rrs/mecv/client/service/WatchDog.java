/*
 * Started service that runs one countdown per order, ending 30 minutes after the order's submit
 * time. The static helpers send start and stop intents explicitly to this component. onStart,
 * reached through the default onStartCommand, checks a permission and then dispatches on the
 * action. Live timers sit in timers keyed by order id. A finishing WatchDogTimer removes its own
 * entry and broadcasts, a stop cancels a still-reachable timer and deletes its order from
 * OrderStore, and the init action rebuilds timers from OrderStore in the main process.
 */
package com.galdarix.rrs.mecv.client.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.db.OrderStore;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import unnamed.CarOrder;

/**
 * <code>WatchDog</code>
 *
 * 订单状态获取
 *
 */
public class WatchDog extends Service {
    /**
     * Keyed by order id and package-private so WatchDogTimer can remove its entry on finish.
     * Values are weak references, so get() may return null.
     */
    HashMap<String, WeakReference<TaggedCountDownTimer>> timers;


    /**
     * 外部调用进行订单状态监测
     */
    public static void startWatchDog(CarOrder order) {
        ComponentName comp = new ComponentName(MyApp.getInstance().getPackageName(), WatchDog.class.getName());
        Intent startIntent = new Intent(new Intent("com.galdarix.rrs.user.watchdog.start"));
        startIntent.setComponent(comp);
        // The submit date is later read with Long.parseLong, so it must be a string of epoch
        // milliseconds.
        startIntent.putExtra("com.galdarix.rrs.user.watchdog.id", order.getOrderId());
        startIntent.putExtra("st", order.getSubmitDate());
        MyApp.getInstance().startService(startIntent);
    }

    /**
     * 订单状态监测 关闭
     */
    public static void stopWatchDog(String orderId) {
        ComponentName comp = new ComponentName(MyApp.getInstance().getPackageName(), WatchDog.class.getName());
        Intent startIntent = new Intent(new Intent("com.galdarix.rrs.user.watchdog.stop"));
        startIntent.setComponent(comp);
        startIntent.putExtra("com.galdarix.rrs.user.watchdog.id", orderId);
        MyApp.getInstance().startService(startIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timers = new HashMap<>();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // checkCallingOrSelfPermission also passes when this app holds the permission itself.
        // Without the permission, every start throws IllegalStateException.
        if (checkCallingOrSelfPermission("com.galdarix.rrs.mecv.permission")
                != PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException(
                    "permission not granted,abort ");
        } else if (intent == null || intent.getAction() == null) {
            return;
        } else if ("com.galdarix.rrs.user.watchdog.start".equals(intent.getAction())) {
            startTimer(intent.getStringExtra("com.galdarix.rrs.user.watchdog.id"), intent.getStringExtra("st"));
        } else if ("com.galdarix.rrs.user.watchdog.stop".contains(intent.getAction())) {
            cancelTimer(intent.getStringExtra("com.galdarix.rrs.user.watchdog.id"));
        } else if ("com.galdarix.rrs.user.watchdog.9".equals(intent.getAction())) {
            stopSelf();
        } else if ("com.galdarix.rrs.user.watchdog.init".equals(intent.getAction())) {
            // The init action is accepted only in the process whose name equals the package name;
            // any other process throws.
            if (getProcessName().equals(getPackageName())) {
                restoreTimers();
                return;
            }
            throw new UnsupportedOperationException(
                    "must run is main thread"
            );
        } else {
            throw new UnsupportedOperationException("action not support");
        }
    }

    /**
     * 获取进程名
     */
    public String getProcessName() {
        // Returns the name of the running process whose pid matches this one, or "" when none
        // matches.
        String processName = "";
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> process = mActivityManager.getRunningAppProcesses();
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo processInfo : process) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName;
                return processName;
            }
        }
        return processName;
    }


    /**
     * The default implementation calls onStart, where the actions are handled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private boolean startTimer(String orderId, String strDate) {
        boolean result = false;
        // A second start for an id that still has an entry returns false without restarting its
        // timer.
        if (!timers.containsKey(orderId)) {
            // 订单提交后监测30分钟
            long interval = 1800000L - (System.currentTimeMillis() - Long.parseLong(strDate));
            // Remaining time is 30 minutes minus the time since submission. An order submitted
            // 600000 ms ago leaves 1800000 - 600000 = 1200000 ms. With less than 1000 ms left,
            // nothing starts and false is returned.
            if (interval >= 1000) {
                // Ticks every 1000 ms. The order id is passed both as the tag and as the id used
                // to load the order.
                TaggedCountDownTimer timer = new WatchDogTimer(this, interval, 1000, orderId, orderId);
                timer.start();
                timers.put(orderId, new WeakReference<TaggedCountDownTimer>(timer));
                result = true;
            }
        }
        return result;
    }

    private void restoreTimers() {
        List<CarOrder> orders = OrderStore.loadOrders();
        for (CarOrder order : orders) {
            // Orders with more than 1000 ms left get a timer. The rest, including those with
            // exactly 1000 ms, are deleted from the store.
            long interval = 1800000L - (System.currentTimeMillis() - Long.parseLong(order.getSubmitDate()));
            if (interval > 1000) {
                startTimer(order.getOrderId(), order.getSubmitDate());
            } else {
                OrderStore.deleteOrder(order.getOrderId());
            }
        }
    }

    /**
     * The store entry is deleted only if the timer is still reachable. The map entry is removed, so
     * a later start for the same id can start a new timer.
     */
    private void cancelTimer(String orderId) {
        if (!TextUtils.isEmpty(orderId) && timers.containsKey(orderId)) {
            TaggedCountDownTimer timer = timers.remove(orderId).get();
            if (timer != null) {
                timer.markCancelled();
                timer.cancel();
                OrderStore.deleteOrder(orderId);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // Live timers are cancelled so none finishes and broadcasts after the service is gone. The
        // map is then cleared and dropped.
        super.onDestroy();
        for (WeakReference<TaggedCountDownTimer> t : timers.values()) {
            TaggedCountDownTimer taggedCountDownTimer = t.get();
            if (taggedCountDownTimer != null) {
                taggedCountDownTimer.cancel();
            }
        }
        timers.clear();
        timers = null;
    }


}
