package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderListResponse {

    private ArrayList<TradeItem> list;
    private String message;
    private String pageNo;
    private String resCode;
    private String total;

    public ArrayList<TradeItem> getList() {
        return list;
    }

    /**
     * getItems and getOrders return the same list as getList.
     */
    public ArrayList<TradeItem> getItems() {
        return list;
    }

    public ArrayList<TradeItem> getOrders() {
        return list;
    }

    public OrderListResponse setList(ArrayList<TradeItem> list) {
        this.list = list;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public OrderListResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getPageNo() {
        return pageNo;
    }

    public OrderListResponse setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public String getResCode() {
        return resCode;
    }

    public OrderListResponse setResCode(String resCode) {
        this.resCode = resCode;
        return this;
    }

    public String getTotal() {
        return total;
    }

    public OrderListResponse setTotal(String total) {
        this.total = total;
        return this;
    }
}
