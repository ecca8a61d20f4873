package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * A driver's profile for the driver page (303016): name, phones, car, level, the three ratings
 * (decimal text such as "4.8"), good rate, tags, and the company's favourite record (custCarId,
 * favoriteFlag "1" favourite, "2" not).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DriverInfo {
    String name;
    String phone;
    String driverTel;
    String headUrl;
    String carNo;
    String level;
    String carRating;
    String serviceRating;
    String speedRating;
    String goodRate;
    String serviceCount;
    String custCarId;
    String favoriteFlag;
    ArrayList<PlistEntry> tags;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getLevel() {
        return level;
    }

    public String getCarRating() {
        return carRating;
    }

    public String getServiceRating() {
        return serviceRating;
    }

    public String getSpeedRating() {
        return speedRating;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public String getCustCarId() {
        return custCarId;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public ArrayList<PlistEntry> getTags() {
        return tags;
    }
}
