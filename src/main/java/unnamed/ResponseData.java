/*
 * Data holder of seven String properties, each with a getter and a setter. The accessors only
 * store and return values: nothing is validated or converted, so callers must parse numbers and
 * coordinates themselves.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The policy maps these package-private fields and their accessors. Every value, lat and lng
 * included, stays a String.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ResponseData {
    /**
     * Package-private, so code in this package can read and write the fields without the
     * accessors.
     */
    String lat;
    String cityId;
    String daddId;
    String daddress;
    String contant;
    String sTel;
    String lng;

    public String getDaddId() {
        return daddId;
    }

    public void setDaddId(String daddId) {
        this.daddId = daddId;
    }

    public String getDaddress() {
        return daddress;
    }

    public void setDaddress(String daddress) {
        this.daddress = daddress;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public String getSTel() {
        return sTel;
    }

    public void setSTel(String sTel) {
        this.sTel = sTel;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {

        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
