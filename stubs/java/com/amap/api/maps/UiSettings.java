// Stand-in for the AMap map SDK (a renderer): the map's controls and gestures.
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean allGesturesEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
