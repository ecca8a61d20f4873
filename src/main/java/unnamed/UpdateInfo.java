package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The newest app release the server offers (305021): its version ("x.y.z") and the URL of its
 * file. Home and the More screen both read it; the URL is where the update is downloaded from.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UpdateInfo implements DownloadRequest {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public UpdateInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public UpdateInfo setUrl(String url) {
        this.url = url;
        return this;
    }
}
