/*
 * Holds one city or region entry, plus upper-case initials that are derived from the city name and
 * left out of JSON. When a city index is known, every occurrence of the initials' first character
 * is replaced by it, whichever of setCityName and setCityIndex runs first.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class CityRegion {

    /**
     * Has no setter; only setCityName and setCityIndex change it.
     */
    @JsonIgnore
    private String cityInitials;

    private String regionId;

    private String regionName;

    private String cityCode;

    private String cityName = null;

    private String cityIndex = null;

    public String getCityIndex() {
        return this.cityIndex;
    }

    public CityRegion setCityIndex(String cityIndex) {
        if(cityIndex != null &&  this.cityInitials != null){
            // Example: initials "BJ" with index "#" become "#J"; replace acts on every match, so
            // "BB" becomes "##".
            this.cityInitials = this.cityInitials.replace(""+this.cityInitials.charAt(0),cityIndex);
        }
        this.cityIndex = cityIndex;
        return this;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCityInitials() {
        return this.cityInitials;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        // Rebuilt from the name on each call, so an index set earlier is applied again below.
        this.cityInitials = CityNameHelper.getInstance().toInitials(cityName).toUpperCase();
        if(cityIndex != null){
            this.cityInitials = this.cityInitials.replace(""+this.cityInitials.charAt(0),cityIndex);
        }
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCityIndexAlias() {
        return this.cityIndex;
    }

    /**
     * Null until setCityName has run.
     */
    @Override
    public final String toString() {
        return this.cityName;
    }
}
