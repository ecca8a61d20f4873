// Stand-in for the AMap search SDK (a web service): the code implements only the listener of address
// lookups and never starts one.
package com.amap.api.services.geocoder;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
