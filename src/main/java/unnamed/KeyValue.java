/*
 * Key/value pair of strings. LoganSquare finds the private fields through their public accessors.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The field policy lets LoganSquare map the private fields through their accessors.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class KeyValue {

    /**
     * key
     */
    private String key;

    /**
     * value
     */
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
