package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class DriverInfoMapper extends JsonMapper<DriverInfo> {

    @Override
    public DriverInfo parse(JsonParser jsonParser) throws IOException {
        DriverInfo instance = new DriverInfo();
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
    public void parseField(DriverInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("phone".equals(fieldName)) {
            instance.phone = jsonParser.getValueAsString(null);
        } else if ("driverTel".equals(fieldName)) {
            instance.driverTel = jsonParser.getValueAsString(null);
        } else if ("headUrl".equals(fieldName)) {
            instance.headUrl = jsonParser.getValueAsString(null);
        } else if ("carNo".equals(fieldName)) {
            instance.carNo = jsonParser.getValueAsString(null);
        } else if ("level".equals(fieldName)) {
            instance.level = jsonParser.getValueAsString(null);
        } else if ("carRating".equals(fieldName)) {
            instance.carRating = jsonParser.getValueAsString(null);
        } else if ("serviceRating".equals(fieldName)) {
            instance.serviceRating = jsonParser.getValueAsString(null);
        } else if ("speedRating".equals(fieldName)) {
            instance.speedRating = jsonParser.getValueAsString(null);
        } else if ("goodRate".equals(fieldName)) {
            instance.goodRate = jsonParser.getValueAsString(null);
        } else if ("serviceCount".equals(fieldName)) {
            instance.serviceCount = jsonParser.getValueAsString(null);
        } else if ("custCarId".equals(fieldName)) {
            instance.custCarId = jsonParser.getValueAsString(null);
        } else if ("favoriteFlag".equals(fieldName)) {
            instance.favoriteFlag = jsonParser.getValueAsString(null);
        } else if ("tags".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<PlistEntry> tags = new ArrayList<PlistEntry>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    tags.add(JsonMapperLoaderImpl.plistEntryMapper.parse(jsonParser));
                }
                instance.tags = tags;
            } else {
                instance.tags = null;
            }
        }
    }

    @Override
    public void serialize(DriverInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.phone != null) {
            jsonGenerator.writeStringField("phone", object.phone);
        }
        if (object.driverTel != null) {
            jsonGenerator.writeStringField("driverTel", object.driverTel);
        }
        if (object.headUrl != null) {
            jsonGenerator.writeStringField("headUrl", object.headUrl);
        }
        if (object.carNo != null) {
            jsonGenerator.writeStringField("carNo", object.carNo);
        }
        if (object.level != null) {
            jsonGenerator.writeStringField("level", object.level);
        }
        if (object.carRating != null) {
            jsonGenerator.writeStringField("carRating", object.carRating);
        }
        if (object.serviceRating != null) {
            jsonGenerator.writeStringField("serviceRating", object.serviceRating);
        }
        if (object.speedRating != null) {
            jsonGenerator.writeStringField("speedRating", object.speedRating);
        }
        if (object.goodRate != null) {
            jsonGenerator.writeStringField("goodRate", object.goodRate);
        }
        if (object.serviceCount != null) {
            jsonGenerator.writeStringField("serviceCount", object.serviceCount);
        }
        if (object.custCarId != null) {
            jsonGenerator.writeStringField("custCarId", object.custCarId);
        }
        if (object.favoriteFlag != null) {
            jsonGenerator.writeStringField("favoriteFlag", object.favoriteFlag);
        }
        if (object.tags != null) {
            jsonGenerator.writeFieldName("tags");
            jsonGenerator.writeStartArray();
            for (PlistEntry tag : object.tags) {
                if (tag != null) {
                    JsonMapperLoaderImpl.plistEntryMapper.serialize(tag, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
