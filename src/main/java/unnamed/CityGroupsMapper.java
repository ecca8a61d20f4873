/*
 * Streams CityGroups to and from JSON. parse expects the parser to sit before its first token or
 * on a START_OBJECT, then hands each field's value to parseField. parseField builds both region
 * lists by calling the shared CityRegion mapper once per array element. serialize writes each list
 * only when it is non-null, skipping null elements.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;

public final class CityGroupsMapper extends JsonMapper< CityGroups > {

    @Override
    public CityGroups parse(JsonParser jsonParser) throws IOException {
        CityGroups instance = new CityGroups();
        // A fresh parser has no current token, so one step puts it on the first one.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object is skipped whole and yields null, not an empty CityGroups.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Steps from the field name onto its value, which is where parseField expects the
            // parser to sit.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After a parsed array the parser sits on END_ARRAY and this does nothing; for an
            // unknown field holding an object or array it jumps to the matching end, so the loop
            // resumes at the next name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(CityGroups instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("hotList".equals(fieldName)) {
            // Any other value, JSON null included, replaces the empty default list with null.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList< CityRegion > collection1 = new ArrayList<CityRegion>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back null and is still added.
                    CityRegion item1 = JsonMapperLoaderImpl.cityRegionMapper.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setHotList(collection1);
            }
            else {
                instance.setHotList(null);
            }
        }
        else if("list".equals(fieldName)) {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList< CityRegion > collection1 = new ArrayList<CityRegion>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CityRegion item1 = JsonMapperLoaderImpl.cityRegionMapper.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setList(collection1);
            }
            else {
                instance.setList(null);
            }
        }
    }
    
    @Override
    public void serialize(CityGroups object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        java.util.List< CityRegion > collection1 = object.getHotList();
        if(collection1 != null) {
            jsonGenerator.writeFieldName("hotList");
            jsonGenerator.writeStartArray();
            for(CityRegion element1 : collection1) {
                // Null elements are dropped, so a list parsed from [null, {}] is written back with
                // one element.
                if(element1 != null){
                    JsonMapperLoaderImpl.cityRegionMapper.serialize(element1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.util.List< CityRegion > collection2 = object.getList();
        if(collection2 != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for(CityRegion element2 : collection2) {
                if(element2 != null){
                    JsonMapperLoaderImpl.cityRegionMapper.serialize(element2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {}

}
