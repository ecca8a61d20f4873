/*
 * LoganSquare model for a JSON object whose "list" array holds SysInfo entries;
 * CouponListJsonMapper reads and writes it through getItems and setItems.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CouponList {

	@JsonField(name = "list")
	ArrayList<SysInfo> items;

	public ArrayList<SysInfo> getItems() {
		return items;
	}

	public void setItems(final ArrayList<SysInfo> items) {
		this.items = items;
	}
}
