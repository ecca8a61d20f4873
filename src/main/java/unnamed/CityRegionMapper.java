/*
 * Streams a CityRegion to and from JSON: parse walks one object, parseField copies the five known
 * string fields through the setters, and serialize writes back only the non-null ones. The derived
 * initials are never written; a reader rebuilds them from cityName and cityIndex, and the order of
 * those two fields in the input does not change the result.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CityRegionMapper extends JsonMapper< CityRegion > {
    
    @Override
    public CityRegion parse(JsonParser jsonParser) throws IOException {
        CityRegion instance = new CityRegion();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for a non-object value, which CityGroupsMapper stores as a null list
        // element.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Passes over an object or array under any field so the loop resumes at the next name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(CityRegion instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("cityCode".equals(fieldName)) {
            // getValueAsString(null) yields null for JSON null, objects and arrays, and the text
            // of a number or boolean, so a cityCode of 12 is stored as "12".
            instance.setCityCode(jsonParser.getValueAsString(null));
        }
        else if("cityIndex".equals(fieldName)) {
            instance.setCityIndex(jsonParser.getValueAsString(null));
        }
        else if("cityName".equals(fieldName)) {
            // setCityName also rebuilds the initials here.
            instance.setCityName(jsonParser.getValueAsString(null));
        }
        else if("regionId".equals(fieldName)) {
            instance.setRegionId(jsonParser.getValueAsString(null));
        }
        else if("regionName".equals(fieldName)) {
            instance.setRegionName(jsonParser.getValueAsString(null));
        }
    }
    
    @Override
    public void serialize(CityRegion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if(object.getCityCode() != null) {
            jsonGenerator.writeStringField("cityCode", object.getCityCode());
        }
        if(object.getCityIndex() != null) {
            jsonGenerator.writeStringField("cityIndex", object.getCityIndex());
        }
        if(object.getCityName() != null) {
            jsonGenerator.writeStringField("cityName", object.getCityName());
        }
        if(object.getRegionId() != null) {
            jsonGenerator.writeStringField("regionId", object.getRegionId());
        }
        if(object.getRegionName() != null) {
            jsonGenerator.writeStringField("regionName", object.getRegionName());
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {}

}
