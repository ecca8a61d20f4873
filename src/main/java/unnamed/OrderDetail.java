/*
 * Extends OrderSummary with display and push-message fields, all kept as strings and bound to JSON
 * through their accessors. setOType and setStatusText also pass their value to the inherited
 * setPType and setStatus.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderDetail extends OrderSummary {
	private String statusText;
	private String oType;
	private String title;
	private String msg;
	private String isOrder;
	/**
	 * Kept as the raw payload string; no parsing into a boolean happens here.
	 */
	private String hasDriverInfo;
	private String pushType;
	private String userId;

	public OrderDetail setOType(String oType) {
		this.oType = oType;
		// The oType is also stored as the inherited pType, so both read back the same value.
		setPType(oType);
		return this;
	}

	public String getOType() {
		return oType;
	}

	public String getStatusText() {
		return statusText;
	}

	/**
	 * Also sets the inherited status; a later setStatus call is not copied back into statusText,
	 * so the two can then differ.
	 */
	public void setStatusText(String statusText) {
		this.statusText = statusText;
		setStatus(statusText);
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Setters that return this can be chained, unlike setStatusText, which returns nothing.
	 */
	public OrderDetail setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getMsg() {
		return msg;
	}

	public OrderDetail setMsg(String msg) {
		this.msg = msg;
		return this;
	}

	public String getIsOrder() {
		return isOrder;
	}

	public OrderDetail setIsOrder(String isOrder) {
		this.isOrder = isOrder;
		return this;
	}

	public String getHasDriverInfo() {
		return hasDriverInfo;
	}

	public OrderDetail setHasDriverInfo(String hasDriverInfo) {
		this.hasDriverInfo = hasDriverInfo;
		return this;
	}

	/**
	 * "80" for a change of an order's state, "02" for a new order event (push messages only).
	 */
	public String getPushType() {
		return pushType;
	}

	public OrderDetail setPushType(String pushType) {
		this.pushType = pushType;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public OrderDetail setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
