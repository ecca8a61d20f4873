package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderDetail extends OrderSummary {
	private String statusText;
	private String remark;
	private String payType2;
	private String amount;
	private String memo;
	private String couponCode;
	private String pushType;
	private String userId;

	public OrderDetail setRemark(String remark) {
		this.remark = remark;
		// The remark is also stored as the inherited pType, so both read back the same value.
		setPType(remark);
		return this;
	}

	public String getRemark() {
		return remark;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
		// statusText is mirrored into the inherited status. A later direct setStatus call does not
		// change statusText.
		setStatus(statusText);
	}

	public String getPayType2() {
		return payType2;
	}

	public OrderDetail setPayType2(String payType2) {
		this.payType2 = payType2;
		return this;
	}

	public String getAmount() {
		return amount;
	}

	public OrderDetail setAmount(String amount) {
		this.amount = amount;
		return this;
	}

	public String getMemo() {
		return memo;
	}

	public OrderDetail setMemo(String memo) {
		this.memo = memo;
		return this;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public OrderDetail setCouponCode(String couponCode) {
		this.couponCode = couponCode;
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
