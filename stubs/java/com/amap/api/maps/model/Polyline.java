// Stand-in for the AMap map SDK (a renderer): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }

    /**
     * Test hook: the points of the line.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public void setGeodesic(boolean geodesic) {
    }
}
