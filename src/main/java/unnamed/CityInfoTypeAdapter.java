/*
 * Streaming Jackson mapper for CityInfo. parse walks one JSON object token by token and hands each
 * value to parseField, which matches the key and calls the matching setter; unknown keys are
 * ignored. serialize writes the same key names back, leaving out null strings but always writing
 * both coordinates.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CityInfoTypeAdapter extends JsonMapper<CityInfo> {

    @Override
    public CityInfo parse(JsonParser jsonParser) throws IOException {
        CityInfo instance = new CityInfo();
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of an empty CityInfo.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass first lands on a field name and then moves to its value. The later
        // skipChildren steps past any nested object or array that parseField did not consume,
        // which keeps the loop aligned on the next field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CityInfo object, String fieldName, JsonParser jsonParser) throws IOException {
        // String fields receive null when a value cannot be read as text. getValueAsDouble parses
        // numeric strings, so "12.5" becomes 12.5, but it gives 0.0 for "abc".
        if ("adCode".equals(fieldName)) {
            object.setAdCode(jsonParser.getValueAsString(null));
        } else if ("adName".equals(fieldName)) {
            object.setAdName(jsonParser.getValueAsString(null));
        } else if ("city".equals(fieldName)) {
            object.setCity(jsonParser.getValueAsString(null));
        } else if ("cityCode".equals(fieldName)) {
            object.setCityCode(jsonParser.getValueAsString(null));
        } else if ("lat".equals(fieldName)) {
            object.setLat(jsonParser.getValueAsDouble());
        } else if ("lng".equals(fieldName)) {
            object.setLng(jsonParser.getValueAsDouble());
        } else if ("localAdCode".equals(fieldName)) {
            object.setLocalAdCode(jsonParser.getValueAsString(null));
        } else if ("localAdName".equals(fieldName)) {
            object.setLocalAdName(jsonParser.getValueAsString(null));
        } else if ("localCity".equals(fieldName)) {
            object.setLocalCity(jsonParser.getValueAsString(null));
        } else if ("localCityCode".equals(fieldName)) {
            object.setLocalCityCode(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CityInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.getAdCode() != null) {
            generator.writeStringField("adCode", object.getAdCode());
        }

        if (object.getAdName() != null) {
            generator.writeStringField("adName", object.getAdName());
        }

        if (object.getCity() != null) {
            generator.writeStringField("city", object.getCity());
        }

        if (object.getCityCode() != null) {
            generator.writeStringField("cityCode", object.getCityCode());
        }

        // Coordinates are always written, so an unset location serializes as lat 0.0 and lng 0.0.
        generator.writeNumberField("lat", object.getLat());
        generator.writeNumberField("lng", object.getLng());

        if (object.getLocalAdCode() != null) {
            generator.writeStringField("localAdCode", object.getLocalAdCode());
        }

        if (object.getLocalAdName() != null) {
            generator.writeStringField("localAdName", object.getLocalAdName());
        }

        if (object.getLocalCity() != null) {
            generator.writeStringField("localCity", object.getLocalCity());
        }

        if (object.getLocalCityCode() != null) {
            generator.writeStringField("localCityCode", object.getLocalCityCode());
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

    public void reset() {

    }
}
