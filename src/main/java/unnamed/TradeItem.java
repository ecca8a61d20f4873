package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.util.ArrayList;

/**
 * Inherited accessors are remapped onto local fields: the submit date is stored in status and the
 * order total price in name.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeItem extends OrderSummary{

	String status;
	String title;
	String amount;
	String time;
	String id;
    String remark;
	
	@JsonField(name = "trade")
	ArrayList<TradeInfo> trades;
	
	String name;

    /**
     * Writes status, so getSubmitDate returns this value.
     */
    @Override
    public OrderSummary setSubmitDate(String submitDate) {
        return withStatus(submitDate);
    }

    /**
     * Writes name, so getOrderTotalPrice returns this value.
     */
    @Override
    public OrderSummary setOrderTotalPrice(String orderTotalPrice) {
        return withName(orderTotalPrice);
    }

    public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
    public String getRemark() {
        return remark;
    }
    public TradeItem withRemark(String remark) {
        this.remark = remark;
        return this;
    }
	public String getAmount() {
		return amount;
	}
	public TradeItem withAmount(String amount) {
		this.amount = amount;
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
		return name;
	}

	public TradeItem withName(String name) {
		this.name = name;
		return this;
	}
	
	public String getTitle() {
		return title;
	}

	public TradeItem withTitle(String title) {
		this.title = title;
		return this;
	}
	
	
	@Override
	public String getSubmitDate() {
		return status;
	}
	public TradeItem withStatus(String status) {
		this.status = status;
		return this;
	}
}
