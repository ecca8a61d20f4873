// Stand-in for the AMap search SDK (a web service): one completion of an input-tips request.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String district;
    private final LatLonPoint point;
    private final String adcode;

    Tip(String name, String district, LatLonPoint point, String adcode) {
        this.name = name;
        this.district = district;
        this.point = point;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getAdcode() {
        return adcode;
    }
}
