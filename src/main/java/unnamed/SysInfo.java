package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SysInfo {

    private String sysContent;
    private String sysCreateTime;
    private String sysId;

    public String getSysContent() {
        return sysContent;
    }

    public SysInfo setSysContent(String sysContent) {
        this.sysContent = sysContent;
        return this;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public SysInfo setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
        return this;
    }

    public String getSysId() {
        return sysId;
    }

    public SysInfo setSysId(String sysId) {
        this.sysId = sysId;
        return this;
    }
}
