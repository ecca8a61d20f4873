/*
 * Serializable value object holding a city and district, its coordinates, and a second set of
 * local codes and names, with helpers that convert it to and from JSON through LoganSquare's
 * JsonMappers. The annotation's detection policy lets LoganSquare find private fields through
 * their getter and setter pairs. The setters all return this, so values can be set in one chain.
 */
package unnamed;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.JsonMappers;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.IOException;
import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CityInfo implements Serializable {
    /**
     * Returns null for null or empty input, and also when parsing throws IOException after its
     * stack trace is printed. A caller therefore gets null both for missing JSON and for malformed
     * JSON and cannot tell the two apart.
     */
    public static CityInfo fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonMappers.parse(json, CityInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A serialization failure is printed and returned as an empty string, not null. Passing that
     * result back to fromJson yields null.
     */
    public String toJson() {
        try {
            return JsonMappers.serialize(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 区代码
     */
    private String adCode;
    /**
     * 区名字
     */
    private String adName;
    /**
     * 市名字
     */
    private String city;
    /**
     * 城市代码
     */
    private String cityCode;

    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;

    /**
     * 本地区代码
     */
    private String localAdCode;
    /**
     * 本地区名字
     */
    private String localAdName;
    /**
     * 本地市名字
     */
    private String localCity;
    /**
     * 本地城市代码
     */
    private String localCityCode;

    public String getAdCode() {
        return adCode;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * CityInfo().setCity(name).setLat(lat).
     */
    public CityInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAdName() {
        return adName;
    }

    public CityInfo setAdName(String adName) {
        this.adName = adName;
        return this;
    }

    public String getCity() {
        return city;
    }

    public CityInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public CityInfo setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    /**
     * The local fields form a second set of the four code and name values above. Nothing in this
     * class keeps the two sets in step.
     */
    public String getLocalAdCode() {
        return localAdCode;
    }

    public CityInfo setLocalAdCode(String localAdCode) {
        this.localAdCode = localAdCode;
        return this;
    }

    public String getLocalAdName() {
        return localAdName;
    }

    public CityInfo setLocalAdName(String localAdName) {
        this.localAdName = localAdName;
        return this;
    }

    public String getLocalCity() {
        return localCity;
    }

    public CityInfo setLocalCity(String localCity) {
        this.localCity = localCity;
        return this;
    }

    public String getLocalCityCode() {
        return localCityCode;
    }

    public CityInfo setLocalCityCode(String localCityCode) {
        this.localCityCode = localCityCode;
        return this;
    }

    /**
     * Latitude and longitude are primitives, so an unset coordinate reads as 0.0 rather than null.
     */
    public double getLat() {
        return lat;
    }

    public CityInfo setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLng() {
        return lng;
    }

    public CityInfo setLng(double lng) {
        this.lng = lng;
        return this;
    }
}
