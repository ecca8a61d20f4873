package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * 带标签的历史记录列表.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HistoryGroup {
    //标签;
    private String label;
    //标签对应的值;
    private String value;
    /**
     * On the wire the key is "list", not "records", so renaming the field does not change the
     * JSON. It stays null when the input has no list.
     */
    @JsonField(name = "list")
    private ArrayList<HistoryRecord> records;

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label
     *            the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value
     *            the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return the records
     */
    public ArrayList<HistoryRecord> getRecords() {
        return records;
    }

    /**
     * @param records
     *            the records to set
     */
    public void setRecords(ArrayList<HistoryRecord> records) {
        this.records = records;
    }

}
