// Stand-in for the AMap search SDK (a web service): one point of interest found by a search.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final LatLonPoint point;
    private final String adCode;
    private final String adName;
    private final String cityCode;

    public PoiItem(String title, String snippet, LatLonPoint point, String adCode, String adName, String cityCode) {
        this.title = title;
        this.snippet = snippet;
        this.point = point;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
