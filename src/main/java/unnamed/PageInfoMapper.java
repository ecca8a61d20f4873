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
            instance.setAuthor(jsonParser.getValueAsString(null));
        } else if ("color".equals(fieldName)) {
            instance.setColor(jsonParser.getValueAsString(null));
        } else if ("count".equals(fieldName)) {
            instance.setCount(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        } else if ("description".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString(null));
        } else if ("imageUrl".equals(fieldName)) {
            instance.setImageUrl(jsonParser.getValueAsString(null));
        } else if ("key".equals(fieldName)) {
            instance.setKey(jsonParser.getValueAsString(null));
        } else if ("klist".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<NamedCode> collection = new ArrayList<NamedCode>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.namedCodeMapper.parseNamedCode(jsonParser));
                }
                instance.setItems(collection);
            } else {
                instance.setItems(null);
            }
        } else if ("label".equals(fieldName)) {
            instance.setLabel(jsonParser.getValueAsString(null));
        } else if ("note".equals(fieldName)) {
            instance.setNote(jsonParser.getValueAsString(null));
        } else if ("subtitle".equals(fieldName)) {
            instance.setSubtitle(jsonParser.getValueAsString(null));
        } else if ("tag".equals(fieldName)) {
            instance.setTag(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("url".equals(fieldName)) {
            instance.setUrl(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(PageInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAuthor() != null) {
            jsonGenerator.writeStringField("author", object.getAuthor());
        }
        if (object.getColor() != null) {
            jsonGenerator.writeStringField("color", object.getColor());
        }
        if (object.getCount() != null) {
            jsonGenerator.writeNumberField("count", object.getCount());
        }
        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("description", object.getDescription());
        }
        if (object.getImageUrl() != null) {
            jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
        }
        if (object.getKey() != null) {
            jsonGenerator.writeStringField("key", object.getKey());
        }
        List<NamedCode> itemsList = object.getItems();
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
        if (object.getLabel() != null) {
            jsonGenerator.writeStringField("label", object.getLabel());
        }
        if (object.getNote() != null) {
            jsonGenerator.writeStringField("note", object.getNote());
        }
        if (object.getSubtitle() != null) {
            jsonGenerator.writeStringField("subtitle", object.getSubtitle());
        }
        if (object.getTag() != null) {
            jsonGenerator.writeStringField("tag", object.getTag());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getUrl() != null) {
            jsonGenerator.writeStringField("url", object.getUrl());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
