/*
 * Holder for a title and a description that LoganSquare can map. The setters return this so values
 * can be set in one chain.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class LabelInfo {
    String title;
    String description;

    public String getTitle() {
        return title;
    }

    public LabelInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public LabelInfo setDescription(String description) {
        this.description = description;
        return this;
    }
}
