/*
 * LoganSquare model for an order with six private string properties, orderOder, trade, tradeId,
 * receiveAddress, receiveX and receiveY, each reachable only through its getter and setter.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeOrder {
	
	private String orderOder;
	public String getOrderOder() {
		return orderOder;
	}
	public void setOrderOder(String orderOder) {
		this.orderOder = orderOder;
	}
	public String getTrade() {
		return trade;
	}
	public void setTrade(String trade) {
		this.trade = trade;
	}
	public String getReceiveAddress() {
		return receiveAddress;
	}
	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}
	public String getTradeId() {
		return tradeId;
	}
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}
	public String getReceiveX() {
		return receiveX;
	}
	public void setReceiveX(String receiveX) {
		this.receiveX = receiveX;
	}
	public String getReceiveY() {
		return receiveY;
	}
	public void setReceiveY(String receiveY) {
		this.receiveY = receiveY;
	}
	/**
	 * All start null; TradeOrderParser reads and writes them under keys spelled exactly like these
	 * names.
	 */
	private String receiveX;
	private String receiveY;
	private String trade;
	private String tradeId;
	private String receiveAddress;

	
}
