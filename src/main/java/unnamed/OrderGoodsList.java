/*
 * Extends ReceiveTradeInfo with the list of goods lines that a response carries under the JSON key
 * "resOrderGoodses".
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.ReceiveTradeInfo;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderGoodsList extends ReceiveTradeInfo {
    /**
     * The JSON name differs from the field name, so renaming either one breaks the mapping.
     */
    @JsonField(name = "resOrderGoodses")
    ArrayList<OrderGoods> goodses;

    public ArrayList<OrderGoods> getGoodses() {
        return goodses;
    }

    public void setGoodses(ArrayList<OrderGoods> goodses) {
        this.goodses = goodses;
    }
}
