package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The freight price of an order (302018), in fen; orderPrice is the same in whole yuan.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MoneyCalc implements Serializable {

    private String orderAmounts;
    private String totalAmount;
    private String carAmounts;
    private String orderPrice;

    public String getOrderAmounts() {
        return orderAmounts;
    }

    public MoneyCalc setOrderAmounts(String orderAmounts) {
        this.orderAmounts = orderAmounts;
        return this;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public MoneyCalc setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public String getCarAmounts() {
        return carAmounts;
    }

    public MoneyCalc setCarAmounts(String carAmounts) {
        this.carAmounts = carAmounts;
        return this;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public MoneyCalc setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }
}
