/*
 * Plain key and value string pair for LoganSquare JSON mapping; both setters return the pair so
 * calls can be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class KeyValuePair {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public KeyValuePair setKey(String value) {
		key = value;
		return this;
	}

	public String getValue() {
		return value;
	}

	public KeyValuePair setValue(String value) {
		this.value = value;
		return this;
	}
}
