package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A list of drivers; the JSON key is "list".
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemList {

    private List<PageInfo> items;

    public List<PageInfo> getItems() {
        return items;
    }

    public ItemList setItems(List<PageInfo> items) {
        this.items = items;
        return this;
    }
}
