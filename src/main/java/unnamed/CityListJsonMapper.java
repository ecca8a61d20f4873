/*
 * Converts CityList to and from JSON, handing each list element to the CityRegion mapper that
 * JsonMapperLoaderImpl holds. The untyped overrides cast and forward. Parsing steps through one
 * object and dispatches each key to parseField; serializing writes cityId, list and regionId in
 * that order and leaves out nulls.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CityListJsonMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseCityList(jsonParser);
  }

  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((CityList) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serialize((CityList) object, jsonGenerator, writeStartAndEnd);
  }

  public CityList parseCityList(JsonParser jsonParser) throws IOException {
    CityList instance = new CityList();
    // Moves a parser that has not started onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value parseField did not consume, so the next pass lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /*
  * Parse one field by name.
  *
  */
  public void parseField(CityList instance, String fieldNameOrNull, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldNameOrNull)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("list".equals(fieldNameOrNull)) {
      // A list value that is not an array, JSON null included, sets the list to null rather than
      // empty; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CityRegion> collection1;
        // Each nextToken lands on the start of an element, and the element mapper reads it;
        // whatever it returns is added, giving one entry per array element.
        for (collection1 = new ArrayList<CityRegion>(); jsonParser.nextToken() != JsonToken.END_ARRAY;) {
          collection1.add(JsonMapperLoaderImpl.cityRegionMapper.parse(jsonParser));
        }
        instance.setList(collection1);
      } else {
        instance.setList(null);
      }
    } else if ("regionId".equals(fieldNameOrNull)) {
      instance.setRegionId(jsonParser.getValueAsString(null));
    }
  }

  /*
  * Serialize an instance to a JSON stream.
  *
  */
  public void serialize(CityList instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd)  throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (instance.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", instance.getCityId());
    }
    // The list is written only when present; a null list leaves the key out entirely.
    List<CityRegion> collection1 = instance.getList();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (CityRegion cityregion1 : collection1) {
        // Null entries are dropped, so a two-entry list holding one null is written as a
        // one-element array.
        if (cityregion1 != null) {
          JsonMapperLoaderImpl.cityRegionMapper.serialize(cityregion1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (instance.getRegionId() != null) {
      jsonGenerator.writeStringField("regionId", instance.getRegionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
