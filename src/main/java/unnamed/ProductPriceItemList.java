/*
 * Wraps a ProductPriceItem list under the JSON field "list". It starts empty, and setList stores
 * whatever reference it is given, null included.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductPriceItemList {
    private ArrayList<ProductPriceItem> list = new ArrayList();

    public ProductPriceItemList() {
    }

    public ArrayList<ProductPriceItem> getList() {
        return this.list;
    }

    public ProductPriceItemList setList(ArrayList<ProductPriceItem> list) {
        this.list = list;
        return this;
    }
}
