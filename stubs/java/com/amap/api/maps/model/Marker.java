// Stand-in for the AMap map SDK (a renderer): a marker on the map, with the object the app tags it with.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private Object object;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    /**
     * Test hook: where the marker stands.
     */
    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
