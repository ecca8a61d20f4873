// Stand-in for the AMap location SDK (a device service): one fix, a Location with the address parts
// the network service adds. Tests fill in the city and district with the setters and hand it to
// AMapLocationClient.setNextFix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private String address;
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String road;
    private String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRoad() {
        return road;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
