// Stand-in for the AMap map SDK (a renderer): the map's controls and gestures, which nothing draws here.
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
