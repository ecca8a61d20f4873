/*
 * Serializable description of a service: id, name, description and price, all kept as strings.
 * Fields are package-private and detected by LoganSquare together with the accessors. Every setter
 * returns this, so calls chain, e.g. new ServiceInfo().setServiceId("1").setServiceName("x").
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ServiceInfo implements Serializable {
    String serviceId;

    String serviceName;

    public String getServiceDesc() {
        return serviceDesc;
    }

    public ServiceInfo setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
        return this;
    }

    String serviceDesc;

    public String getServicePrice() {
        return servicePrice;
    }

    public ServiceInfo setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
        return this;
    }

    /**
     * The price is text, so it is never parsed or checked here.
     */
    String servicePrice;


    public String getServiceId() {
        return serviceId;
    }

    public ServiceInfo setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceInfo setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
