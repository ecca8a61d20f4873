/*
 * JSON-mapped, serializable value holding four strings for a trade: receive address, fetch time,
 * receive header URL and trade id.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * LoganSquare picks up non-private fields and accessors, and TradeItemMapper reads and writes the
 * same four keys by hand.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeItem3 implements Serializable{
    
	   /** receiveAddress **/
		private String receiveAddress;
	    /** fetchTime **/
		private String fetchTime;
		
		private String receiveHeaderUrl;
		
		private String tradeId;
		



		public String getReceiveAddress() {
			return receiveAddress;
		}

		/**
		 * setReceiveAddress and setFetchTime return this for chaining, while setTradeId and
		 * setReceiveHeaderUrl return void.
		 */
		public TradeItem3 setReceiveAddress(String receiveAddress) {
			this.receiveAddress = receiveAddress;
			return this;
		}

		public String getFetchTime() {
			return fetchTime;
		}

		public TradeItem3 setFetchTime(String fetchTime) {
			this.fetchTime = fetchTime;
			return this;
		}

		public String getTradeId() {
			return tradeId;
		}

		public void setTradeId(String tradeId) {
			this.tradeId = tradeId;
		}

		public String getReceiveHeaderUrl() {
			return receiveHeaderUrl;
		}

		public void setReceiveHeaderUrl(String receiveHeaderUrl) {
			this.receiveHeaderUrl = receiveHeaderUrl;
		}
}
