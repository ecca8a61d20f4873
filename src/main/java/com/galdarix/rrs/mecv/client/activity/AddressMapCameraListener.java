/*
 * Runs a nearby search on AddressMapSelecteActivity each time the map camera stops moving, using
 * the camera target's latitude and longitude. Changes while the camera is still moving are
 * ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;

class AddressMapCameraListener implements AMap.OnCameraChangeListener {

    final AddressMapSelecteActivity activity;

    AddressMapCameraListener(final AddressMapSelecteActivity mapSelecteActivity){
        this.activity=mapSelecteActivity;
    }
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        activity.searchNearby(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }
}
