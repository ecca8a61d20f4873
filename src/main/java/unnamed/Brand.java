package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An appliance brand; options holds the choices under it.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Brand implements Serializable {

    private String brandId;
    private String brandName;
    private ArrayList<Brand> options;

    public String getBrandId() {
        return brandId;
    }

    public Brand setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getBrandName() {
        return brandName;
    }

    public Brand setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public ArrayList<Brand> getOptions() {
        return options;
    }

    public Brand setOptions(ArrayList<Brand> options) {
        this.options = options;
        return this;
    }

    public String getId() {
        return brandId;
    }

    public String getName() {
        return brandName;
    }
}
