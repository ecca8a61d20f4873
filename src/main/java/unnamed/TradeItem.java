package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.util.ArrayList;

/**
 * A row of the "my orders" list. The inherited submit date and order total price accessors are
 * overridden onto this class's own submitDate and orderTotalPrice fields. The list reply's keys
 * "remark", "amount", "time" and "title" hold the order's sendX, sendY, car id and take type.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeItem extends OrderSummary{

	String submitDate;
	String takeType;
	String sendY;
	String carId;
	String id;
    String sendX;
	
	@JsonField(name = "trade")
	ArrayList<TradeInfo> trades;
	
	String orderTotalPrice;

    /**
     * Writes this class's submitDate field, which getSubmitDate returns.
     */
    @Override
    public OrderSummary setSubmitDate(String submitDate) {
        return withSubmitDate(submitDate);
    }

    /**
     * Writes this class's orderTotalPrice field, which getOrderTotalPrice returns.
     */
    @Override
    public OrderSummary setOrderTotalPrice(String orderTotalPrice) {
        return withOrderTotalPrice(orderTotalPrice);
    }

    public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
    public String getSendX() {
        return sendX;
    }
    public TradeItem withSendX(String sendX) {
        this.sendX = sendX;
        return this;
    }
	public String getSendY() {
		return sendY;
	}
	public TradeItem withSendY(String sendY) {
		this.sendY = sendY;
		return this;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public ArrayList<TradeInfo> getTrades() {
		return trades;
	}
	public void setTrades(ArrayList<TradeInfo> trades) {
		this.trades = trades;
	}
	@Override
	public String getOrderTotalPrice() {
		return orderTotalPrice;
	}

	public TradeItem withOrderTotalPrice(String orderTotalPrice) {
		this.orderTotalPrice = orderTotalPrice;
		return this;
	}
	
	public String getTakeType() {
		return takeType;
	}

	public TradeItem withTakeType(String takeType) {
		this.takeType = takeType;
		return this;
	}
	
	
	@Override
	public String getSubmitDate() {
		return submitDate;
	}
	public TradeItem withSubmitDate(String submitDate) {
		this.submitDate = submitDate;
		return this;
	}
}
