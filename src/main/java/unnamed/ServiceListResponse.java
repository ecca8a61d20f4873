/*
 * Response wrapping a list of ServiceInfo under the JSON key "list", with a chaining setter.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ServiceListResponse implements Serializable {

    public ArrayList<ServiceInfo> getList() {
        return list;
    }

    public ServiceListResponse setList(ArrayList<ServiceInfo> list) {
        this.list = list;
        return this;
    }

    /**
     * The field is package-private and named explicitly, so it maps to "list".
     */
    @JsonField(name = "list")
    ArrayList<ServiceInfo> list;
}
