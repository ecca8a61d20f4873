/*
 * LoganSquare JsonMapper for ServiceInfo, handling serviceDesc, serviceId, serviceName and
 * servicePrice as strings. parse checks for an object, then loops over its fields and sends each
 * through parseField, ignoring unknown names. serialize writes the non-null fields in a fixed
 * order, whatever order they were read in. The boolean controls whether the enclosing braces are
 * written.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ServiceInfoMapper extends com.bluelinelabs.logansquare.JsonMapper {




    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return this.parseServiceInfo(jsonParser);
    }

    @Override
    public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
        this.parseField((ServiceInfo)instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        this.writeServiceInfo((ServiceInfo)object, jsonGenerator, writeStartAndEnd);
    }

    public ServiceInfo parseServiceInfo(JsonParser jsonParser) throws IOException {
        ServiceInfo instance = new ServiceInfo();
        // A fresh parser has no current token yet, so it is advanced onto the first one.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A value that is not an object, such as an array or null, is skipped and yields null
        // instead of an empty ServiceInfo.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String e = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, e, jsonParser);
                // Skips any nested object or array left unread, so the next nextToken lands on a
                // field name.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    public void parseField(ServiceInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("serviceDesc".equals(fieldName)) {
            // getValueAsString stores scalars as text and uses the null default for JSON null,
            // objects and arrays. A numeric "servicePrice": 9.5 is stored as "9.5".
            instance.setServiceDesc(jsonParser.getValueAsString(null));
        } else if("serviceId".equals(fieldName)) {
            instance.setServiceId(jsonParser.getValueAsString(null));
        } else if("serviceName".equals(fieldName)) {
            instance.setServiceName(jsonParser.getValueAsString(null));
        } else if("servicePrice".equals(fieldName)) {
            instance.setServicePrice(jsonParser.getValueAsString(null));
        }

    }

    public void writeServiceInfo(ServiceInfo instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With false, only the fields are written, for a caller that already opened the object.
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // A null field is left out entirely rather than written as JSON null.
        if(instance.getServiceDesc() != null) {
            jsonGenerator.writeStringField("serviceDesc", instance.getServiceDesc());
        }

        if(instance.getServiceId() != null) {
            jsonGenerator.writeStringField("serviceId", instance.getServiceId());
        }

        if(instance.getServiceName() != null) {
            jsonGenerator.writeStringField("serviceName", instance.getServiceName());
        }

        if(instance.getServicePrice() != null) {
            jsonGenerator.writeStringField("servicePrice", instance.getServicePrice());
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }

    public void init() {
    }



}
