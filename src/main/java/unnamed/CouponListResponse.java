package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CouponListResponse {

    private String count;
    private String couponAmount;
    private String couponCount;
    private ArrayList<CouponDetail> couponList;
    private String pageNo;
    private String pageSize;

    public String getCount() {
        return count;
    }

    public CouponListResponse setCount(String count) {
        this.count = count;
        return this;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public CouponListResponse setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
        return this;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public CouponListResponse setCouponCount(String couponCount) {
        this.couponCount = couponCount;
        return this;
    }

    public ArrayList<CouponDetail> getCouponList() {
        return couponList;
    }

    public CouponListResponse setCouponList(ArrayList<CouponDetail> couponList) {
        this.couponList = couponList;
        return this;
    }

    public String getPageNo() {
        return pageNo;
    }

    public CouponListResponse setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public String getPageSize() {
        return pageSize;
    }

    public CouponListResponse setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
