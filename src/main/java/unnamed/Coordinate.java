package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A point sent for the service-area check.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Coordinate {

    private String pointX;
    private String pointY;
    private String regionId;

    public Coordinate() {
    }

    public Coordinate(LocationInfo location) {
        this.pointX = location.getPointX();
        this.pointY = location.getPointY();
        this.regionId = location.getRegionId();
    }

    public String getPointX() {
        return pointX;
    }

    public Coordinate setPointX(String pointX) {
        this.pointX = pointX;
        return this;
    }

    public String getPointY() {
        return pointY;
    }

    public Coordinate setPointY(String pointY) {
        this.pointY = pointY;
        return this;
    }

    public String getRegionId() {
        return regionId;
    }

    public Coordinate setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }
}
