package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MoneyCalcMapper extends JsonMapper<MoneyCalc> {

    @Override
    public MoneyCalc parse(JsonParser jsonParser) throws IOException {
        MoneyCalc instance = new MoneyCalc();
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
    public void parseField(MoneyCalc instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("carAmounts".equals(fieldName)) {
            instance.setCarAmounts(jsonParser.getValueAsString(null));
        } else if ("orderAmounts".equals(fieldName)) {
            instance.setOrderAmounts(jsonParser.getValueAsString(null));
        } else if ("orderPrice".equals(fieldName)) {
            instance.setOrderPrice(jsonParser.getValueAsString(null));
        } else if ("totalAmount".equals(fieldName)) {
            instance.setTotalAmount(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(MoneyCalc object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCarAmounts() != null) {
            jsonGenerator.writeStringField("carAmounts", object.getCarAmounts());
        }
        if (object.getOrderAmounts() != null) {
            jsonGenerator.writeStringField("orderAmounts", object.getOrderAmounts());
        }
        if (object.getOrderPrice() != null) {
            jsonGenerator.writeStringField("orderPrice", object.getOrderPrice());
        }
        if (object.getTotalAmount() != null) {
            jsonGenerator.writeStringField("totalAmount", object.getTotalAmount());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
