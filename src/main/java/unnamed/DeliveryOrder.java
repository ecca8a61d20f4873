/*
 * Mutable delivery-order record that DeliveryOrderParser fills and writes through these accessors.
 * All seventeen properties are strings and start as null. Unlike Coupon, the setters return void,
 * so they cannot be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The fields are private, so the library can reach them only through the public getter and setter
 * pairs below.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DeliveryOrder {

    /**
     * An order read from JSON keeps a property null when its key was absent, null or non-scalar.
     */
    private String orderId;
    private String name;
    private String tag;
    private String orderCode;
    private String time;
    private String phoneNum;
    private String iconSrc;
    /**
     * Held as text: the parser turns a JSON number such as 85 into "85", so callers must parse it
     * themselves before doing arithmetic.
     */
    private String percent;
    private String quAddress;
    private String goodName;
    private String carType;
    private String carNum;
    private String goodNum;
    private String dis;
    /**
     * price1, price2 and price3 are three separate text values. The parser stores each exactly as
     * the JSON gave it, converting numbers to their string form.
     */
    private String price1;
    private String price2;
    private String price3;

    /**
     * Returns null when the key was missing from the parsed JSON. writeFields then leaves the key
     * out of its output.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getQuAddress() {
        return quAddress;
    }

    public void setQuAddress(String quAddress) {
        this.quAddress = quAddress;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }
}
