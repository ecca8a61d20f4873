/*
 * Extends OrderSummary with a list of TradeItem2 under the JSON key "trade" and a counter kept out
 * of JSON.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeList extends OrderSummary
{

  /**
   * Starts as an empty list, so a parsed object without a "trade" key keeps it, while "trade":
   * null sets it to null.
   */
  @JsonField(name="trade")
  ArrayList<TradeItem2> trades = new ArrayList<>();
  /**
   * ignoredCount is excluded from JSON; markViewed sets it to 1 and nothing in this class resets
   * it.
   */
  @JsonIgnore
  public int ignoredCount   = 0;

  public ArrayList<TradeItem2> getTrades()
  {
    return this.trades;
  }

  public void markViewed()
  {
    this.ignoredCount = 1;
  }

  public void setTrades(ArrayList<TradeItem2> trades)
  {
    this.trades = trades;
  }
}
