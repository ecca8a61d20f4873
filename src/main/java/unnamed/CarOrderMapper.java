/*
 * Converts CarOrder to and from JSON with a streaming Jackson parser and generator, acting as its
 * Logan Square JsonMapper. The three overrides only cast and delegate to the typed methods.
 * parseCarOrder walks one object and hands each field to parseCarOrderField, and serializeCarOrder
 * writes every non-null field back as a string. Values are read with getValueAsString, so JSON
 * numbers or booleans arrive as their text. During parsing, CarOrder.setSubmitDate rewrites
 * submitDate.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CarOrderMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseCarOrder(jsonParser);
    }

    @Override
    public void parseField(Object objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        parseCarOrderField((CarOrder)objectInstance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        serializeCarOrder((CarOrder)object, jsonGenerator, writeStartAndEndObject);
    }

    public CarOrder parseCarOrder(JsonParser jsonParser) throws IOException {
        CarOrder instance = new CarOrder();
        // A fresh parser has no current token yet, so it is advanced once. A parser that a caller
        // has already moved to the object's START_OBJECT is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any input other than an object, such as a JSON null or an array, yields null.
        // skipChildren moves past a whole array or object, so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String orderField = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseCarOrderField(instance, orderField, jsonParser);
            // After each field, skipChildren skips the rest of any object or array value that
            // parseCarOrderField did not consume. The next nextToken then lands on the next field
            // name or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Names are matched exactly. Unknown names are ignored, and a repeated name overwrites the
     * earlier value. getValueAsString(null) gives null for a JSON null, an object or an array.
     */
    public void parseCarOrderField(CarOrder instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("carId".equals(fieldName)) {
            instance.setCarId(jsonParser.getValueAsString(null));
        } else if ("custAmounts".equals(fieldName)) {
            instance.setCustAmounts(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("productType".equals(fieldName)) {
            instance.setProductType(jsonParser.getValueAsString(null));
        } else if ("sendX".equals(fieldName)) {
            instance.setSendX(jsonParser.getValueAsString(null));
        } else if ("sendY".equals(fieldName)) {
            instance.setSendY(jsonParser.getValueAsString(null));
        } else if ("submitDate".equals(fieldName)) {
            instance.setSubmitDate(jsonParser.getValueAsString(null));
        } else if ("takeType".equals(fieldName)) {
            instance.setTakeType(jsonParser.getValueAsString(null));
        }
    }

    public void serializeCarOrder(CarOrder object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        // Passing false writes only the field entries, for a caller that has already opened the
        // enclosing object. Null fields are left out rather than written as JSON null.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        
        if (object.getCarId() != null) {
            jsonGenerator.writeStringField("carId", object.getCarId());
        }
        if (object.getCustAmounts() != null) {
            jsonGenerator.writeStringField("custAmounts", object.getCustAmounts());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if (object.getProductType() != null) {
            jsonGenerator.writeStringField("productType", object.getProductType());
        }
        if (object.getSendX() != null) {
            jsonGenerator.writeStringField("sendX", object.getSendX());
        }
        if (object.getSendY() != null) {
            jsonGenerator.writeStringField("sendY", object.getSendY());
        }
        if (object.getSubmitDate() != null) {
            jsonGenerator.writeStringField("submitDate", object.getSubmitDate());
        }
        if (object.getTakeType() != null) {
            jsonGenerator.writeStringField("takeType", object.getTakeType());
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {}
}
