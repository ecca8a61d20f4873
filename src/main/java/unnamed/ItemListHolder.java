/*
 * JSON model whose "list" key maps to SystemMessage items; the detection policy lets LoganSquare
 * use both the package-private field and its accessors.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * json
 * 
 * @see {@link SystemMessage}
 *
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemListHolder implements Serializable {

    /**
     * Stays null until set or parsed; getItems does not create an empty list.
     */
    @JsonField(name = "list")
    ArrayList<SystemMessage> items;

    public ArrayList<SystemMessage> getItems() {
        return items;
    }

    public void setItems(ArrayList<SystemMessage> items) {
        this.items = items;
    }
}
