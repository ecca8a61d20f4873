/*
 * Plain model of a file with type, name and content strings; each setter returns the entry itself
 * so calls can be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class FileEntry {
    /**
     * In JSON these three are keyed pType, fName and fContent, as FileEntryJsonMapper reads and
     * writes them.
     */
    private String type;
    private String name;
    private String content;

    public String getType() {
        return type;
    }

    public FileEntry setType(String value) {
        type = value;
        return this;
    }

    public String getName() {
        return name;
    }

    public FileEntry setName(String value) {
        name = value;
        return this;
    }

    public String getContent() {
        return content;
    }

    public FileEntry setContent(String value) {
        content = value;
        return this;
    }
}
