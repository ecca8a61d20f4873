package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class LocationInfo {

    private String pointX;
    private String pointY;
    private String regionId;

    public String getPointX() {
        return pointX;
    }

    public LocationInfo setPointX(String pointX) {
        this.pointX = pointX;
        return this;
    }

    public String getPointY() {
        return pointY;
    }

    public LocationInfo setPointY(String pointY) {
        this.pointY = pointY;
        return this;
    }

    public String getRegionId() {
        return regionId;
    }

    public LocationInfo setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }
}
