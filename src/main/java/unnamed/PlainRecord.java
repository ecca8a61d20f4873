/*
 * A serializable record of three strings, name, description and code, with setters that return
 * this for chaining. LoganSquare reaches the private fields through their public accessors.
 * getOrderId and getStatus read name and description under other names.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class PlainRecord implements Serializable {
    /**
     * The fields start as empty strings, so a getter returns "" rather than null unless a setter
     * has stored null.
     */
    private String name = "";
    private String description = "";
    private String code = "";

    public String getName() {
        return name;
    }

    public PlainRecord setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PlainRecord setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PlainRecord setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * A pushed order status: name is the order id, description the status and code the product
     * type.
     */
    public String getOrderId() {
        return name;
    }

    public String getStatus() {
        return description;
    }
}
