package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UserInfoResponse {

    private String userId;
    private String companyId;

    public String getUserId() {
        return userId;
    }

    public UserInfoResponse setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public UserInfoResponse setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }
}
