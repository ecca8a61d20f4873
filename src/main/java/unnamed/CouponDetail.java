/*
 * Holds one coupon as it is read from or written to JSON, with CouponDetailMapper filling and
 * reading it through the setters and getters. Every value, including amounts and dates, is kept as
 * a string, so no number or date parsing happens here.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * With this policy LoganSquare picks up the package-private fields and accessors without their own
 * annotations. A field made private would drop out of detection.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CouponDetail {

    String endDate;
    String state;
    String stateDesc;
    String couponId;
    String couponName;
    String couponAmounts;
    String usingConditions;
    String cityName;
    String payType;
    /**
     * The JSON key is productNames, but each element is a PaymentOption2 carrying a pay
     * description and a pay type, and PaymentOptionMapper parses it.
     */
    @JsonField(name = "productNames")
    ArrayList<PaymentOption2> productNames;

    public String getPayType() {
        return payType;
    }

    /**
     * The first four setters return this, so their calls can be chained. The rest return void, so
     * a chain has to end before setCouponId and the setters after it.
     */
    public CouponDetail setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public CouponDetail setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getState() {
        return state;
    }

    public CouponDetail setState(String state) {
        this.state = state;
        return this;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public CouponDetail setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponAmounts() {
        return couponAmounts;
    }

    public void setCouponAmounts(String couponAmounts) {
        this.couponAmounts = couponAmounts;
    }

    public String getUsingConditions() {
        return usingConditions;
    }

    public void setUsingConditions(String usingConditions) {
        this.usingConditions = usingConditions;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public ArrayList<PaymentOption2> getProductNames() {
        return productNames;
    }

    public void setProductNames(ArrayList<PaymentOption2> productNames) {
        this.productNames = productNames;
    }
}
