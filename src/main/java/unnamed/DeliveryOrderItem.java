package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DeliveryOrderItem {

    private String carX;
    private String carY;
    private String deliveryX;
    private String deliveryY;
    private ArrayList<TradeRecipient> trade;
    private String orderId;
    private String orderType;
    private String pType;
    private String status;

    public String getCarX() {
        return carX;
    }

    public DeliveryOrderItem setCarX(String carX) {
        this.carX = carX;
        return this;
    }

    public String getCarY() {
        return carY;
    }

    public DeliveryOrderItem setCarY(String carY) {
        this.carY = carY;
        return this;
    }

    public String getDeliveryX() {
        return deliveryX;
    }

    public DeliveryOrderItem setDeliveryX(String deliveryX) {
        this.deliveryX = deliveryX;
        return this;
    }

    public String getDeliveryY() {
        return deliveryY;
    }

    public DeliveryOrderItem setDeliveryY(String deliveryY) {
        this.deliveryY = deliveryY;
        return this;
    }

    public ArrayList<TradeRecipient> getTrade() {
        return trade;
    }

    public DeliveryOrderItem setTrade(ArrayList<TradeRecipient> trade) {
        this.trade = trade;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public DeliveryOrderItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderType() {
        return orderType;
    }

    public DeliveryOrderItem setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getPType() {
        return pType;
    }

    public DeliveryOrderItem setPType(String pType) {
        this.pType = pType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public DeliveryOrderItem setStatus(String status) {
        this.status = status;
        return this;
    }
}
