package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class BrandListResponse {

    private ArrayList<Brand> brands;

    public ArrayList<Brand> getBrands() {
        return brands;
    }

    public BrandListResponse setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
        return this;
    }
}
