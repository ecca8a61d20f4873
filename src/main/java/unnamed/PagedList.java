/*
 * Paged response holder: page number and size as strings, plus the page's ConsumeRecord items.
 * PagedListParser reads and writes it through the accessors.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PagedList {

    private String pageNo;
    private String pageSize;
    /**
     * Binds the JSON key "list" to this private field. It stays null unless the JSON value is an
     * array.
     */
    @JsonField(name = "list")
    private ArrayList<ConsumeRecord> list;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<ConsumeRecord> getList() {
        return list;
    }

    public void setList(ArrayList<ConsumeRecord> list) {
        this.list = list;
    }
}
