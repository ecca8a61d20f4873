/*
 * JSON model for a response whose "list" array LoganSquare parses into Params items.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This detection policy also binds non-private fields, which is how the package-private items
 * field gets mapped.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemListResponse implements Serializable{
    @JsonField(name = "list")
    ArrayList<Params> items;

    public ArrayList<Params> getItems() {
        return this.items;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ItemListResponse setItems(ArrayList<Params> items) {
        this.items = items;
        return this;
    }

}
