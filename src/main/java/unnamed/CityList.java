package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CityList {

    private String cityId;
    private ArrayList<CityRegion> list;
    private String regionId;

    public String getCityId() {
        return cityId;
    }

    public CityList setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public ArrayList<CityRegion> getList() {
        return list;
    }

    /**
     * The same list as getList.
     */
    public ArrayList<CityRegion> getCities() {
        return list;
    }

    public CityList setList(ArrayList<CityRegion> list) {
        this.list = list;
        return this;
    }

    public String getRegionId() {
        return regionId;
    }

    public CityList setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }
}
