package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * The user's common drivers; the JSON key is "list".
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductResponse {

    private ArrayList<CarRecord> drivers;

    public ArrayList<CarRecord> getDrivers() {
        return drivers;
    }

    public ProductResponse setDrivers(ArrayList<CarRecord> drivers) {
        this.drivers = drivers;
        return this;
    }

    /**
     * getProducts and getItems return the same list as getDrivers.
     */
    public ArrayList<CarRecord> getProducts() {
        return drivers;
    }

    public ArrayList<CarRecord> getItems() {
        return drivers;
    }
}
