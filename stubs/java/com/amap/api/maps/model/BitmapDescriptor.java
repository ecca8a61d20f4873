// Stand-in for the AMap map SDK (a renderer): a marker image, which nothing draws here.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
