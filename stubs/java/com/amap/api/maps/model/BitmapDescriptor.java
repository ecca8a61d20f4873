// Stand-in for the AMap map SDK (a renderer): a marker image, kept as the drawable id or the view it is
// drawn from.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
