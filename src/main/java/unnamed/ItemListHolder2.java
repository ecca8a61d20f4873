/*
 * Carries one page of list results for LoganSquare binding: a result code and message, paging
 * values kept as strings, and the list of TradeResult2 entries.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * resCode and message are package-private fields picked up directly; pageNo, total and items go
 * through accessors.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemListHolder2 {

    String resCode;

    String message;

    private String pageNo;
    private String total;
    /**
     * Starts as an empty list, so getItems returns a list even when the JSON has no items key.
     */
    private ArrayList<TradeResult2> items = new ArrayList<TradeResult2>();

    public ArrayList<TradeResult2> getItems() {
        return items;
    }

    /**
     * Stores the given reference as is, so a later change to that list is seen here and passing
     * null makes getItems return null.
     */
    public void setItems(ArrayList<TradeResult2> tr)
    {
        this.items = tr;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
