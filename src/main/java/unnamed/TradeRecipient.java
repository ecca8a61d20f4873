/*
 * Holds one recipient of a delivery trade (name, address, mobile number and coordinates) as
 * strings, which TradeRecipientMapper fills and reads through the setters and getters.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class TradeRecipient {

    /**
     * 订单ID
     */
    private String tradeId;

    /**
     * 收货人姓名
     */
    private String receiveName;

    /**
     * 收货地址
     */
    private String receiveAddress;

    /**
     * 收货人手机号
     */
    private String receiveMobile;

    /**
     * 收货人X坐标
     */
    private String receiveX;

    /**
     * 收货人Y坐标
     */
    private String receiveY;

    public String getTradeId() {
        return tradeId;
    }

    /**
     * Setters return nothing, so unlike some other entities here they cannot be chained.
     */
    public void setTradeId(String val) {
        this.tradeId = val;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String val) {
        this.receiveName = val;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String val) {
        this.receiveAddress = val;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String val) {
        this.receiveMobile = val;
    }

    /**
     * Null when the JSON lacked the field or held null; callers must parse the string before using
     * it as a number.
     */
    public String getReceiveX() {
        return receiveX;
    }

    public void setReceiveX(String val) {
        this.receiveX = val;
    }

    public String getReceiveY() {
        return receiveY;
    }

    public void setReceiveY(String val) {
        this.receiveY = val;
    }
}
