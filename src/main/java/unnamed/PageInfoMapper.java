package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PageInfoMapper extends JsonMapper<PageInfo> {

    @Override
    public PageInfo parse(JsonParser jsonParser) throws IOException {
        PageInfo instance = new PageInfo();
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
    public void parseField(PageInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("author".equals(fieldName)) {
            instance.setCarType(jsonParser.getValueAsString(null));
        } else if ("color".equals(fieldName)) {
            instance.setCarStructure(jsonParser.getValueAsString(null));
        } else if ("count".equals(fieldName)) {
            instance.setDistance(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        } else if ("description".equals(fieldName)) {
            instance.setAvatarUrl(jsonParser.getValueAsString(null));
        } else if ("imageUrl".equals(fieldName)) {
            instance.setCarNumber(jsonParser.getValueAsString(null));
        } else if ("key".equals(fieldName)) {
            instance.setGoodRate(jsonParser.getValueAsString(null));
        } else if ("klist".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<NamedCode> collection = new ArrayList<NamedCode>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.namedCodeMapper.parseNamedCode(jsonParser));
                }
                instance.setTags(collection);
            } else {
                instance.setTags(null);
            }
        } else if ("label".equals(fieldName)) {
            instance.setOrderCount(jsonParser.getValueAsString(null));
        } else if ("note".equals(fieldName)) {
            instance.setLng(jsonParser.getValueAsString(null));
        } else if ("subtitle".equals(fieldName)) {
            instance.setCarId(jsonParser.getValueAsString(null));
        } else if ("tag".equals(fieldName)) {
            instance.setLat(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.setLevel(jsonParser.getValueAsString(null));
        } else if ("url".equals(fieldName)) {
            instance.setDriverName(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(PageInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCarType() != null) {
            jsonGenerator.writeStringField("author", object.getCarType());
        }
        if (object.getCarStructure() != null) {
            jsonGenerator.writeStringField("color", object.getCarStructure());
        }
        if (object.getDistance() != null) {
            jsonGenerator.writeNumberField("count", object.getDistance());
        }
        if (object.getAvatarUrl() != null) {
            jsonGenerator.writeStringField("description", object.getAvatarUrl());
        }
        if (object.getCarNumber() != null) {
            jsonGenerator.writeStringField("imageUrl", object.getCarNumber());
        }
        if (object.getGoodRate() != null) {
            jsonGenerator.writeStringField("key", object.getGoodRate());
        }
        List<NamedCode> itemsList = object.getTags();
        if (itemsList != null) {
            jsonGenerator.writeFieldName("klist");
            jsonGenerator.writeStartArray();
            for (NamedCode element : itemsList) {
                if (element != null) {
                    JsonMapperLoaderImpl.namedCodeMapper.writeNamedCode(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getOrderCount() != null) {
            jsonGenerator.writeStringField("label", object.getOrderCount());
        }
        if (object.getLng() != null) {
            jsonGenerator.writeStringField("note", object.getLng());
        }
        if (object.getCarId() != null) {
            jsonGenerator.writeStringField("subtitle", object.getCarId());
        }
        if (object.getLat() != null) {
            jsonGenerator.writeStringField("tag", object.getLat());
        }
        if (object.getLevel() != null) {
            jsonGenerator.writeStringField("title", object.getLevel());
        }
        if (object.getDriverName() != null) {
            jsonGenerator.writeStringField("url", object.getDriverName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
