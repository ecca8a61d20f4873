/*
 * Converts ProductPriceItem to and from a JSON object of sixteen string fields using Jackson's
 * streaming API. parse, parseField and serialize are the LoganSquare entry points; they cast their
 * argument and delegate. ProductPriceItemListJsonMapper calls parseProductPriceItem and
 * writeProductPriceItem directly for each element. Reading stores each value through its setter
 * without scaling, leaving count multiplication to the item's getters.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ProductPriceItemJsonMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseProductPriceItem(jsonParser);
    }

    @Override
    public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
        readField((ProductPriceItem)object, fieldName, jsonParser);
    }

    public void reset() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeProductPriceItem((ProductPriceItem)object, jsonGenerator, writeStartAndEnd);
    }

    /**
     * Returns null when the current value is not a JSON object; a parser that has not been
     * advanced is first moved to its first token.
     */
    public ProductPriceItem parseProductPriceItem(JsonParser jsonParser) throws IOException {
        ProductPriceItem productPriceItem = new ProductPriceItem();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            productPriceItem = null;
        } else {
            // Each pass starts on a field name and steps onto its value for readField. It then
            // skips any unread object or array, so the next nextToken reaches the following name
            // or the closing brace.
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.readField(productPriceItem, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }

        return productPriceItem;
    }

    /**
     * Unknown field names are ignored. Scalars are kept as text, so a price sent as the number 150
     * is stored as "150", while JSON null, objects or arrays store null.
     */
    public void readField(ProductPriceItem object, String fieldName, JsonParser jsonParser) throws IOException {
        if("brandId".equals(fieldName)) {
            object.setBrandId(jsonParser.getValueAsString(null));
        } else if("cCounts".equals(fieldName)) {
            object.setCCounts(jsonParser.getValueAsString(null));
        } else if("cName".equals(fieldName)) {
            object.setCName(jsonParser.getValueAsString(null));
        } else if("carsInsPrice".equals(fieldName)) {
            object.setCarsInsPrice(jsonParser.getValueAsString(null));
        } else if("carsTraPrice".equals(fieldName)) {
            object.setCarsTraPrice(jsonParser.getValueAsString(null));
        } else if("carsUniPrice".equals(fieldName)) {
            object.setCarsUniPrice(jsonParser.getValueAsString(null));
        } else if("custInsPrice".equals(fieldName)) {
            object.setCustInsPrice(jsonParser.getValueAsString(null));
        } else if("custMilePrice".equals(fieldName)) {
            object.setCustMilePrice(jsonParser.getValueAsString(null));
        } else if("custStartMile".equals(fieldName)) {
            object.setCustStartMile(jsonParser.getValueAsString(null));
        } else if("custStartPrice".equals(fieldName)) {
            object.setCustStartPrice(jsonParser.getValueAsString(null));
        } else if("custTraPrice".equals(fieldName)) {
            object.setCustTraPrice(jsonParser.getValueAsString(null));
        } else if("custUniPrice".equals(fieldName)) {
            object.setCustUniPrice(jsonParser.getValueAsString(null));
        } else if("itemId".equals(fieldName)) {
            object.setItemId(jsonParser.getValueAsString(null));
        } else if("itemName".equals(fieldName)) {
            object.setItemName(jsonParser.getValueAsString(null));
        } else if("productId".equals(fieldName)) {
            object.setProductId(jsonParser.getValueAsString(null));
        } else if("sizePriceId".equals(fieldName)) {
            object.setSizePriceId(jsonParser.getValueAsString(null));
        }

    }

    /**
     * Omits every null field instead of writing JSON null. With writeStartAndEnd false, the fields
     * are added to an object the caller has already opened.
     */
    public void writeProductPriceItem(ProductPriceItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if(object.getBrandId() != null) {
            jsonGenerator.writeStringField("brandId", object.getBrandId());
        }

        // Written whenever non-null, including the default "1", so the output carries a count
        // unless it was set to null.
        if(object.getCCounts() != null) {
            jsonGenerator.writeStringField("cCounts", object.getCCounts());
        }

        if(object.getCName() != null) {
            jsonGenerator.writeStringField("cName", object.getCName());
        }

        // The stored price is written, not the getter's count-multiplied one, so parsing the
        // output back with its cCounts gives the same prices.
        if(object.carsInsPrice != null) {
            jsonGenerator.writeStringField("carsInsPrice", object.carsInsPrice);
        }

        // Testing the field rather than the getter also matters here: the getter would throw
        // NumberFormatException on a null price.
        if(object.carsTraPrice != null) {
            jsonGenerator.writeStringField("carsTraPrice", object.carsTraPrice);
        }

        // carsUniPrice has no scaling, so its getter already returns the stored value.
        if(object.getCarsUniPrice() != null) {
            jsonGenerator.writeStringField("carsUniPrice", object.getCarsUniPrice());
        }

        if(object.custInsPrice != null) {
            jsonGenerator.writeStringField("custInsPrice", object.custInsPrice);
        }

        if(object.getCustMilePrice() != null) {
            jsonGenerator.writeStringField("custMilePrice", object.getCustMilePrice());
        }

        if(object.getCustStartMile() != null) {
            jsonGenerator.writeStringField("custStartMile", object.getCustStartMile());
        }

        if(object.getCustStartPrice() != null) {
            jsonGenerator.writeStringField("custStartPrice", object.getCustStartPrice());
        }

        if(object.custTraPrice != null) {
            jsonGenerator.writeStringField("custTraPrice", object.custTraPrice);
        }

        if(object.getCustUniPrice() != null) {
            jsonGenerator.writeStringField("custUniPrice", object.getCustUniPrice());
        }

        if(object.getItemId() != null) {
            jsonGenerator.writeStringField("itemId", object.getItemId());
        }

        if(object.getItemName() != null) {
            jsonGenerator.writeStringField("itemName", object.getItemName());
        }

        if(object.getProductId() != null) {
            jsonGenerator.writeStringField("productId", object.getProductId());
        }

        if(object.getSizePriceId() != null) {
            jsonGenerator.writeStringField("sizePriceId", object.getSizePriceId());
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
