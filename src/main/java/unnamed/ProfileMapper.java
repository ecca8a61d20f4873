package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps ArticleRecord to and from JSON whose keys differ from the property names, e.g. "blTel"
 * fills author and "sex" fills summary; parseField and serialize must keep the same
 * key-to-property pairs or a round trip loses data.
 */
public final class ProfileMapper extends JsonMapper<ArticleRecord> {

    @Override
    public ArticleRecord parse(JsonParser jsonParser) throws IOException {
        ArticleRecord instance = new ArticleRecord();
        // A fresh parser has no current token yet, so it is advanced once to reach the first
        // token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object is skipped whole and yields null, not an empty record.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            // Stepping once per key lands on FIELD_NAME; the value follows at the next token.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getText();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // Skips any nested object or array value that parseField did not consume, so the
                // loop stays on this object's own keys.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public void parseField(ArticleRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("bPath".equals(fieldName)) {
            instance.setBPath(jsonParser.getValueAsString(null));
        } else if ("blTel".equals(fieldName)) {
            instance.setAuthor(jsonParser.getValueAsString(null));
        } else if ("cId".equals(fieldName)) {
            instance.setDate(jsonParser.getValueAsString(null));
        } else if ("cName".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString(null));
        } else if ("cPPath".equals(fieldName)) {
            instance.setCPPath(jsonParser.getValueAsString(null));
        } else if ("cType".equals(fieldName)) {
            instance.setCategory(jsonParser.getValueAsString(null));
        } else if ("contact".equals(fieldName)) {
            instance.setThumbnail(jsonParser.getValueAsString(null));
        } else if ("inviCode".equals(fieldName)) {
            instance.setRegion(jsonParser.getValueAsString(null));
        } else if ("orgPath".equals(fieldName)) {
            instance.setOrgPath(jsonParser.getValueAsString(null));
        } else if ("sContact".equals(fieldName)) {
            instance.setSContact(jsonParser.getValueAsString(null));
        } else if ("sContactSex".equals(fieldName)) {
            instance.setSContactSex(jsonParser.getValueAsString(null));
        } else if ("sContactTel".equals(fieldName)) {
            instance.setSContactTel(jsonParser.getValueAsString(null));
        } else if ("sex".equals(fieldName)) {
            instance.setSummary(jsonParser.getValueAsString(null));
        } else if ("txPath".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("uId".equals(fieldName)) {
            instance.setUrl(jsonParser.getValueAsString(null));
        } else if ("uTel".equals(fieldName)) {
            instance.setImageUrl(jsonParser.getValueAsString(null));
        } else if ("vFail".equals(fieldName)) {
            instance.setVFail(jsonParser.getValueAsString(null));
        } else if ("vFlag".equals(fieldName)) {
            instance.setVFlag(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ArticleRecord instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (instance.getBPath() != null) {
            jsonGenerator.writeStringField("bPath", instance.getBPath());
        }
        if (instance.getAuthor() != null) {
            jsonGenerator.writeStringField("blTel", instance.getAuthor());
        }
        if (instance.getDate() != null) {
            jsonGenerator.writeStringField("cId", instance.getDate());
        }
        if (instance.getDescription() != null) {
            jsonGenerator.writeStringField("cName", instance.getDescription());
        }
        if (instance.getCPPath() != null) {
            jsonGenerator.writeStringField("cPPath", instance.getCPPath());
        }
        if (instance.getCategory() != null) {
            jsonGenerator.writeStringField("cType", instance.getCategory());
        }
        if (instance.getThumbnail() != null) {
            jsonGenerator.writeStringField("contact", instance.getThumbnail());
        }
        if (instance.getRegion() != null) {
            jsonGenerator.writeStringField("inviCode", instance.getRegion());
        }
        if (instance.getOrgPath() != null) {
            jsonGenerator.writeStringField("orgPath", instance.getOrgPath());
        }
        if (instance.getSContact() != null) {
            jsonGenerator.writeStringField("sContact", instance.getSContact());
        }
        if (instance.getSContactSex() != null) {
            jsonGenerator.writeStringField("sContactSex", instance.getSContactSex());
        }
        if (instance.getSContactTel() != null) {
            jsonGenerator.writeStringField("sContactTel", instance.getSContactTel());
        }
        if (instance.getSummary() != null) {
            jsonGenerator.writeStringField("sex", instance.getSummary());
        }
        if (instance.getTitle() != null) {
            jsonGenerator.writeStringField("txPath", instance.getTitle());
        }
        if (instance.getUrl() != null) {
            jsonGenerator.writeStringField("uId", instance.getUrl());
        }
        if (instance.getImageUrl() != null) {
            jsonGenerator.writeStringField("uTel", instance.getImageUrl());
        }
        if (instance.getVFail() != null) {
            jsonGenerator.writeStringField("vFail", instance.getVFail());
        }
        if (instance.getVFlag() != null) {
            jsonGenerator.writeStringField("vFlag", instance.getVFlag());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void reset() {
    }
}
