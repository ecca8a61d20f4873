/*
 * Converts ArticleRecord objects with eighteen string properties to and from JSON objects using
 * Jackson's streaming API. parse needs the current or next token to open an object, then loops
 * over key/value pairs and passes each to parseField, which matches the key against a fixed list.
 * serialize writes only non-null properties in a fixed order and can leave out the surrounding
 * braces, so the fields can go into an object the caller has already opened.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps ArticleRecord to and from JSON, each key to the property of the same name; parseField
 * and serialize must keep the same key-to-property pairs or a round trip loses data.
 */
public final class ProfileMapper extends JsonMapper<ArticleRecord> {

    @Override
    public ArticleRecord parse(JsonParser jsonParser) throws IOException {
        ArticleRecord instance = new ArticleRecord();
        // On a parser that has not started reading, move to the first token; if the caller has
        // already advanced, the current token is used as is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A top-level value that is not an object, such as an array, is skipped with all its
        // children and parse returns null, so callers must handle a null result.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            // Each pass starts on a key; nextToken then moves onto its value. The loop ends at the
            // object's closing brace, so reading stops right after this object.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getText();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // Nested objects or arrays, under known or unknown keys, are skipped here so the
                // next token read is the following key; for a scalar value this does nothing.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public void parseField(ArticleRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are compared exactly and case-sensitively, so "cid" or "CId" are ignored. An
        // unknown key changes nothing, and a repeated key overwrites the earlier value.
        if ("bPath".equals(fieldName)) {
            // A JSON null or a nested object stores null; a number such as 42 is stored as the
            // text "42".
            instance.setBPath(jsonParser.getValueAsString(null));
        } else if ("blTel".equals(fieldName)) {
            instance.setBlTel(jsonParser.getValueAsString(null));
        } else if ("cId".equals(fieldName)) {
            instance.setCId(jsonParser.getValueAsString(null));
        } else if ("cName".equals(fieldName)) {
            instance.setCName(jsonParser.getValueAsString(null));
        } else if ("cPPath".equals(fieldName)) {
            instance.setCPPath(jsonParser.getValueAsString(null));
        } else if ("cType".equals(fieldName)) {
            instance.setCType(jsonParser.getValueAsString(null));
        } else if ("contact".equals(fieldName)) {
            instance.setContact(jsonParser.getValueAsString(null));
        } else if ("inviCode".equals(fieldName)) {
            instance.setInviCode(jsonParser.getValueAsString(null));
        } else if ("orgPath".equals(fieldName)) {
            instance.setOrgPath(jsonParser.getValueAsString(null));
        } else if ("sContact".equals(fieldName)) {
            instance.setSContact(jsonParser.getValueAsString(null));
        } else if ("sContactSex".equals(fieldName)) {
            instance.setSContactSex(jsonParser.getValueAsString(null));
        } else if ("sContactTel".equals(fieldName)) {
            instance.setSContactTel(jsonParser.getValueAsString(null));
        } else if ("sex".equals(fieldName)) {
            instance.setSex(jsonParser.getValueAsString(null));
        } else if ("txPath".equals(fieldName)) {
            instance.setTxPath(jsonParser.getValueAsString(null));
        } else if ("uId".equals(fieldName)) {
            instance.setUId(jsonParser.getValueAsString(null));
        } else if ("uTel".equals(fieldName)) {
            instance.setUTel(jsonParser.getValueAsString(null));
        } else if ("vFail".equals(fieldName)) {
            instance.setVFail(jsonParser.getValueAsString(null));
        } else if ("vFlag".equals(fieldName)) {
            instance.setVFlag(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ArticleRecord instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Pass false when the caller has already opened an object and wants these fields written
        // into it; the caller then also closes it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null properties are left out entirely rather than written as JSON null, so parsing the
        // output never calls the setters for them.
        if (instance.getBPath() != null) {
            jsonGenerator.writeStringField("bPath", instance.getBPath());
        }
        if (instance.getBlTel() != null) {
            jsonGenerator.writeStringField("blTel", instance.getBlTel());
        }
        if (instance.getCId() != null) {
            jsonGenerator.writeStringField("cId", instance.getCId());
        }
        if (instance.getCName() != null) {
            jsonGenerator.writeStringField("cName", instance.getCName());
        }
        if (instance.getCPPath() != null) {
            jsonGenerator.writeStringField("cPPath", instance.getCPPath());
        }
        if (instance.getCType() != null) {
            jsonGenerator.writeStringField("cType", instance.getCType());
        }
        if (instance.getContact() != null) {
            jsonGenerator.writeStringField("contact", instance.getContact());
        }
        if (instance.getInviCode() != null) {
            jsonGenerator.writeStringField("inviCode", instance.getInviCode());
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
        if (instance.getSex() != null) {
            jsonGenerator.writeStringField("sex", instance.getSex());
        }
        if (instance.getTxPath() != null) {
            jsonGenerator.writeStringField("txPath", instance.getTxPath());
        }
        if (instance.getUId() != null) {
            jsonGenerator.writeStringField("uId", instance.getUId());
        }
        if (instance.getUTel() != null) {
            jsonGenerator.writeStringField("uTel", instance.getUTel());
        }
        if (instance.getVFail() != null) {
            jsonGenerator.writeStringField("vFail", instance.getVFail());
        }
        if (instance.getVFlag() != null) {
            jsonGenerator.writeStringField("vFlag", instance.getVFlag());
        }
        // Mirrors the opening check so the braces stay balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * The mapper holds no fields, so there is nothing to reset.
     */
    public void reset() {
    }
}
