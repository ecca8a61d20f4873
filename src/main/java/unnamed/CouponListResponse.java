package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CouponListResponse {

    private String beginDate;
    private String amount;
    private String endDate;
    private ArrayList<CouponDetail> couponList;
    private String label;
    private String detail;

    public String getBeginDate() {
        return beginDate;
    }

    public CouponListResponse setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public CouponListResponse setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public CouponListResponse setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public ArrayList<CouponDetail> getCouponList() {
        return couponList;
    }

    public CouponListResponse setCouponList(ArrayList<CouponDetail> couponList) {
        this.couponList = couponList;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public CouponListResponse setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public CouponListResponse setDetail(String detail) {
        this.detail = detail;
        return this;
    }
}
