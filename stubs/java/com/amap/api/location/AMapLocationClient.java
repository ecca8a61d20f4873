// Stand-in for the AMap location SDK (a device service: radios, GPS and a network locator).
// The device's current fix is injected with setNextFix; startLocation reports it to the listener on the
// main thread, as the client does, and keeps it as the last known location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static AMapLocation nextFix;
    private static AMapLocation lastKnown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation fix = nextFix;
            if (fix == null) {
                return;
            }
            if (fix.getErrorCode() == 0) {
                lastKnown = fix;
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /**
     * Test hook: the fix the device reports from now on; null means no fix can be had.
     */
    public static void setNextFix(AMapLocation fix) {
        nextFix = fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * One report per start; the device has no other source of fixes.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }
}
