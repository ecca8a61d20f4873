// Stand-in for the AMap location SDK (a device service): the listener the client reports fixes to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
