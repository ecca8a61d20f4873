/*
 * Converts CouponList objects to and from JSON, handing each element of the "list" array to the
 * sysInfoMapper held by JsonMapperLoaderImpl. The untyped overrides cast and forward to
 * parseCouponList, parseField and writeCouponList, and any field other than "list" is skipped.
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

public final class CouponListJsonMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseCouponList(jsonParser);
  }

  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((CouponList) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    writeCouponList((CouponList) object, jsonGenerator, writeStartAndEnd);
  }

  public CouponList parseCouponList(JsonParser jsonParser) throws IOException {
    CouponList instance = new CouponList();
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
      // Steps over the contents of unknown object or array fields, so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CouponList instance, String fieldName, JsonParser jsonParser) throws IOException{
    if ("list".equals(fieldName)) {
      // A JSON null or any non-array value sets items to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SysInfo> collection1 = new ArrayList<SysInfo>();
        // Each nextToken moves the parser onto an element's first token, so parseSysInfo starts at
        // that element; reaching END_ARRAY ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SysInfo simpleType1;

          simpleType1 = JsonMapperLoaderImpl.sysInfoMapper.parseSysInfo(jsonParser);
          collection1.add(simpleType1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    }
  }

  public void writeCouponList(CouponList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        List<SysInfo> lista = object.getItems();
        // A null list is left out entirely, and null entries are dropped from the written array,
        // so a list of three entries with one null writes two.
        if (lista != null) {
          jsonGenerator.writeFieldName("list");
          jsonGenerator.writeStartArray();
          for (SysInfo SysInfo1 : lista) {
            if (SysInfo1 != null) {
              JsonMapperLoaderImpl.sysInfoMapper.writeSysInfo(SysInfo1, jsonGenerator, true);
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
