/*
 * Wraps a ProductInfo list under the JSON field "list". It starts empty, and setList stores the
 * given reference, null included.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductInfoList {
    private ArrayList<ProductInfo> list = new ArrayList();

    public ProductInfoList() {
    }

    public ArrayList<ProductInfo> getList() {
        return this.list;
    }

    public ProductInfoList setList(ArrayList<ProductInfo> list) {
        this.list = list;
        return this;
    }
}
