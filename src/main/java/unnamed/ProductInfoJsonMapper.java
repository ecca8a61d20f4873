/*
 * Converts ProductInfo to and from a JSON object with Jackson's streaming parser and generator.
 * The LoganSquare entry points parse, parseField and serialize cast their argument and hand off to
 * the typed methods. ProductInfoListJsonMapper also calls those typed methods directly for each
 * list element. reset has no state to clear.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ProductInfoJsonMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseProductInfo(jsonParser);
    }

    @Override
    public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
        readField((ProductInfo)object, fieldName, jsonParser);
    }

    public void reset() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeProductInfo((ProductInfo)object, jsonGenerator, writeStartAndEnd);
    }

    /**
     * Returns null, not an empty object, when the current value is not a JSON object.
     */
    public ProductInfo parseProductInfo(JsonParser jsonParser) throws IOException {
        ProductInfo productInfo = new ProductInfo();
        // A parser that has not yet been advanced has no current token, so it steps to the first
        // one.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Skips a whole array, or nothing for a scalar, so the caller's next token lies past
            // this value.
            jsonParser.skipChildren();
            productInfo = null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Moves from the field name onto its value, where readField expects the parser to
                // stand.
                jsonParser.nextToken();
                this.readField(productInfo, fieldName, jsonParser);
                // Skips any object or array value that readField did not consume, so the next loop
                // step lands on the next field name or the closing brace.
                jsonParser.skipChildren();
            }
        }
        return productInfo;
    }

    /**
     * Unknown names are ignored. getValueAsString returns the text of any scalar, so 12 becomes
     * "12", and returns null for JSON null, objects or arrays.
     */
    public void readField(ProductInfo object, String fieldName, JsonParser jsonParser) throws IOException {
        if("brandId".equals(fieldName)) {
            object.setBrandId(jsonParser.getValueAsString(null));
        } else if("productCode".equals(fieldName)) {
            object.setProductCode(jsonParser.getValueAsString(null));
        } else if("productDesc".equals(fieldName)) {
            object.setProductDesc(jsonParser.getValueAsString(null));
        } else if("productId".equals(fieldName)) {
            object.setProductId(jsonParser.getValueAsString(null));
        } else if("productName".equals(fieldName)) {
            object.setProductName(jsonParser.getValueAsString(null));
        }
    }

    /**
     * Null fields are left out rather than written as JSON null. With writeStartAndEnd false, the
     * fields go into an object the caller has already opened.
     */
    public void writeProductInfo(ProductInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if(object.getBrandId() != null) {
            jsonGenerator.writeStringField("brandId", object.getBrandId());
        }

        if(object.getProductCode() != null) {
            jsonGenerator.writeStringField("productCode", object.getProductCode());
        }

        if(object.getProductDesc() != null) {
            jsonGenerator.writeStringField("productDesc", object.getProductDesc());
        }

        if(object.getProductId() != null) {
            jsonGenerator.writeStringField("productId", object.getProductId());
        }

        if(object.getProductName() != null) {
            jsonGenerator.writeStringField("productName", object.getProductName());
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
