package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 303032 user summary: whether unused coupons and messages wait for the user.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UserSummary {

    private boolean badgeVisible;
    private boolean messages;

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public boolean hasMessages() {
        return messages;
    }

    public void setHasMessages(boolean messages) {
        this.messages = messages;
    }
}
