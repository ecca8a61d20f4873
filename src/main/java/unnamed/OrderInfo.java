/*
 * Order model for LoganSquare JSON mapping: shop, time, remark, status, customer, address, phone,
 * total and payment strings, plus the list of ordered products. Every setter returns the order so
 * calls can be chained, and the product list is stored as the very list object passed in.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderInfo {

    /**
     * Shop name; the fields have package access, which LoganSquare's non-private field detection
     * picks up without accessors.
     */
    String shopName;
    /**
     * 商铺的id
     */
    String shopId;
    /**
     * 下单的时间
     */
    String orderTime;
    /**
     * 配送备注
     */
    String remark;

    /**
     * 订单的状态
     */
    String status;
    /*
    *订单内的商品列表
    * */


    @JsonField(name = "plist")
    ArrayList<ProductPriceItem> productList;
    /**
     * 订单号
     */
    String orderId;
    /**
     * 用户id
     */
    String userId;
    /**
     * 接收地址
     */
    String address;
    /**
     * 收货人电话
     */
    String phone;
    /**
     * 消费总金额
     */
    String totalPrice;
    String payType;

    public String getOrderId() {
        return orderId;
    }

    public OrderInfo setOrderId(String value) {
        // Chained setters, e.g. new OrderInfo().setOrderId(id).setUserId(uid), build an order in
        // one expression.
        orderId = value;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public OrderInfo setUserId(String value) {
        userId = value;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public OrderInfo setAddress(String value) {
        address = value;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public OrderInfo setPhone(String value) {
        phone = value;
        return this;
    }

    /**
     * The total is kept as a string, so any arithmetic needs parsing by the caller.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public OrderInfo setTotalPrice(String value) {
        totalPrice = value;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public String getShopName() {
        return shopName;
    }

    public OrderInfo setShopName(String value) {
        shopName = value;
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public OrderInfo setShopId(String value) {
        shopId = value;
        return this;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public OrderInfo setOrderTime(String value) {
        orderTime = value;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public OrderInfo setRemark(String value) {
        remark = value;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public OrderInfo setStatus(String value) {
        status = value;
        return this;
    }

    public OrderInfo setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public ArrayList<ProductPriceItem> getProductList() {
        // Null when the JSON had no plist key and the setter was never called.
        return productList;
    }

    public OrderInfo setProductList(ArrayList<ProductPriceItem> productList) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getProductList.
        this.productList = productList;
        return this;
    }
}
