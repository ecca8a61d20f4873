/*
 * Handler callback that, for message code 0, replaces the icon of the on-screen marker belonging
 * to a driver. The message carries a MainActivity.MarkerData holding that driver and the icon.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

// MainActivity
class MainMarkerHandler implements Handler.Callback {
     final MainActivity activity;

    MainMarkerHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            MainActivity.MarkerData markerData = (MainActivity.MarkerData) msg.obj;
            for (Marker marker : this.activity.aMap.getMapScreenMarkers()) {
                // Markers with no tag object, or with a tag other than the driver's car id, are
                // skipped.
                if (!(marker == null || marker.getObject() == null || !marker.getObject().equals(markerData.driver.getCarId()))) {
                    marker.setIcon(BitmapDescriptorFactory.fromView(this.activity.createMarkerView(markerData.driver, markerData.icon)));
                    // Stops at the first marker whose tag equals the driver's car id.
                    return true;
                }
            }
        }
        // Returning false, for other codes or when no marker matches, lets the Handler run its own
        // handleMessage.
        return false;
    }
}
