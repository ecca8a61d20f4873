package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.util.ArrayList;

/**
 * A finished order: the OrderSummary keys plus isScores (the rating flag, "1" when rated) and its
 * delivery points under "trade". The finished-order list reads the inherited values under its own
 * names below.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeResult2 extends OrderSummary {

    String isScores;

    @JsonField(name = "trade")
    ArrayList<TradeItem3> trade;

    public String getIsScores() {
        return isScores;
    }

    public TradeResult2 setIsScores(String isScores) {
        this.isScores = isScores;
        return this;
    }

    public ArrayList<TradeItem3> getTrade() {
        return trade;
    }

    public TradeResult2 setTrade(ArrayList<TradeItem3> trade) {
        this.trade = trade;
        return this;
    }

    public String getEvaluated() {
        return isScores;
    }

    public TradeResult2 setEvaluated(String evaluated) {
        return setIsScores(evaluated);
    }

    public ArrayList<TradeItem3> getReceivers() {
        return trade;
    }

    public String getPickupAddress() {
        return getDeliveryAddress();
    }

    public String getPrice() {
        return getOrderTotalPrice();
    }

    public String getOrderStatus() {
        return getStatus();
    }

    public String getDeliveryType() {
        return getPType();
    }

    public String getType() {
        return getPType();
    }

    /**
     * The order keeps no read state, so nothing changes.
     */
    public void markAsRead() {
    }
}
