package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PageResponse {

    private ArrayList<TradeList> list;
    private String message;
    private String pageNo;
    private String resCode;
    private String total;

    public ArrayList<TradeList> getList() {
        return list;
    }

    /**
     * The same list as getList.
     */
    public ArrayList<TradeList> getItems() {
        return list;
    }

    public PageResponse setList(ArrayList<TradeList> list) {
        this.list = list;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public PageResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getPageNo() {
        return pageNo;
    }

    public PageResponse setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public String getResCode() {
        return resCode;
    }

    public PageResponse setResCode(String resCode) {
        this.resCode = resCode;
        return this;
    }

    public String getTotal() {
        return total;
    }

    public PageResponse setTotal(String total) {
        this.total = total;
        return this;
    }
}
