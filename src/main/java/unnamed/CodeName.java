package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CodeName {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public CodeName setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public CodeName setName(String name) {
        this.name = name;
        return this;
    }
}
