package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * id and code are package-private fields picked up directly; title, summary and items go through
 * accessors.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemListHolder2 {

    String id;

    String code;

    private String title;
    private String summary;
    /**
     * Starts empty, so getItems gives null only after setItems(null).
     */
    private ArrayList<TradeResult2> items = new ArrayList<TradeResult2>();

    public ArrayList<TradeResult2> getItems() {
        return items;
    }

    public void setItems(ArrayList<TradeResult2> tr)
    {
        this.items = tr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
