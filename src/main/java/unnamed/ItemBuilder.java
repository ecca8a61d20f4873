package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The setters return this so calls can chain, for example new
 * ItemBuilder().setCode(c).setName(n).setCount(2). count starts at 0.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemBuilder {

    private String code;

    private String name;

    private int count = 0;


    public int getCount() {
        return count;
    }

    public ItemBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ItemBuilder setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public ItemBuilder setName(String name) {
        this.name = name;
        return this;
    }


}
