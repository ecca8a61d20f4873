/*
 * Carries one car order as string fields for Logan Square JSON binding, which under the
 * non-private-fields-and-accessors policy reaches the private fields through the getters and
 * setters below. Most setters return this, so calls can be chained. The only setter with logic is
 * setSubmitDate, which normalizes the submit time as it is stored.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.framework.utils.DateParser;

import java.io.Serializable;
import java.util.Date;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CarOrder implements Serializable {

    private String carId;
    private String orderId;
    private String productType;
    private String takeType;
    private String sendX;
    private String sendY;
    private String submitDate;
    private String custAmounts;

    public String getCustAmounts() {
        return custAmounts;
    }

    public void setCustAmounts(String custAmounts) {
        this.custAmounts = custAmounts;
    }

    public String getCarId() {
        return carId;
    }

    public CarOrder setCarId(String carId) {
        this.carId = carId;
        return this;
    }
    
    public String getProductType() {
        return productType;
    }

    public CarOrder setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public CarOrder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getTakeType() {
        return takeType;
    }

    public CarOrder setTakeType(String takeType) {
        this.takeType = takeType;
        return this;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss 解析为毫秒时间戳，解析失败时保留原值.
     */
    public CarOrder setSubmitDate(String submitDate) {
        // The conversion happens when the value is set, so getSubmitDate returns the millisecond
        // count as a decimal string, not the text that was passed in. CarOrderMapper also sends
        // each parsed submitDate value through this setter.
        Date temp = DateParser.parseDate(submitDate, "yyyy-MM-dd HH:mm:ss");
        if (temp != null) {
            this.submitDate = "" + temp.getTime();
        } else {
            // When the parser yields null, the argument is stored exactly as given, so null input,
            // or any text the parser rejects, is kept unchanged.
            this.submitDate = submitDate;
        }
        return this;
    }

    public CarOrder setSendX(String sendX) {
        this.sendX = sendX;
        return this;
    }

    public String getSendX() {
        return sendX;
    }

    public String getSendY() {
        return sendY;
    }

    public CarOrder setSendY(String sendY) {
        this.sendY = sendY;
        return this;
    }


}
