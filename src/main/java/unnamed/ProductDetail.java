package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductDetail implements Serializable {

    private String price;
    private String cost;

    public String getPrice() {
        return price;
    }

    public ProductDetail setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getCost() {
        return cost;
    }

    public ProductDetail setCost(String cost) {
        this.cost = cost;
        return this;
    }
}
