package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * An order's driver track (305023): the driver's last reported position and the recorded points.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HistoryGroup {
    // Longitude of the driver's last reported position.
    private String longitude;
    // Latitude of the driver's last reported position.
    private String latitude;
    /**
     * On the wire the key is "list", not "records", so renaming the field does not change the
     * JSON. It stays null when the input has no list.
     */
    @JsonField(name = "list")
    private ArrayList<HistoryRecord> records;

    /**
     * @return the longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * @param longitude
     *            the longitude to set
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * @param latitude
     *            the latitude to set
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the records
     */
    public ArrayList<HistoryRecord> getRecords() {
        return records;
    }

    /**
     * @param records
     *            the records to set
     */
    public void setRecords(ArrayList<HistoryRecord> records) {
        this.records = records;
    }

}
