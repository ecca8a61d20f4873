package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductDetailMapper extends JsonMapper<ProductDetail> {

    @Override
    public ProductDetail parse(JsonParser jsonParser) throws IOException {
        ProductDetail instance = new ProductDetail();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ProductDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cost".equals(fieldName)) {
            instance.setCost(jsonParser.getValueAsString(null));
        } else if ("price".equals(fieldName)) {
            instance.setPrice(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ProductDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCost() != null) {
            jsonGenerator.writeStringField("cost", object.getCost());
        }
        if (object.getPrice() != null) {
            jsonGenerator.writeStringField("price", object.getPrice());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
