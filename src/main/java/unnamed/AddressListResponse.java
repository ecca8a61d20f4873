package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * The user's common addresses; the JSON key is "list".
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddressListResponse {

    private ArrayList<AddressInfo> addresses;

    public ArrayList<AddressInfo> getAddresses() {
        return addresses;
    }

    public AddressListResponse setAddresses(ArrayList<AddressInfo> addresses) {
        this.addresses = addresses;
        return this;
    }

    /**
     * The same list as getAddresses.
     */
    public ArrayList<AddressInfo> getAddressList() {
        return addresses;
    }
}
