package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SystemMessage implements Serializable {

    private String title;
    private String imageUrl;
    private String linkUrl;
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public SystemMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SystemMessage setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public SystemMessage setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SystemMessage setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public SystemMessage setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
