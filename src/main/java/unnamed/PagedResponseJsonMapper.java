/*
 * Converts PagedResponse to and from JSON, using JsonMapperLoaderImpl's PointsRecord mapper for
 * each list element. The untyped overrides cast and forward. Parsing reads one object field by
 * field through parseField; serializing writes count, list, pageNo and pageSize in that order and
 * leaves out null values.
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

public final class PagedResponseJsonMapper extends JsonMapper {
  @Override
  public Object parse(JsonParser parser) throws IOException {
    return parsePagedResponse(parser);
  }

  @Override
  public void parseField(Object object, String s, JsonParser jsonparser) throws IOException {
    parseField((PagedResponse) object, s, jsonparser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsongenerator, boolean flag) throws IOException {
    serialize((PagedResponse) object, jsongenerator, flag);
  }

  public PagedResponse parsePagedResponse(JsonParser jsonparser) throws IOException {
    PagedResponse object = new PagedResponse();
    // A fresh parser has no current token yet, so it is stepped onto the first one.
    if (jsonparser.getCurrentToken() == null) {
      jsonparser.nextToken();
    }
    // Returns null for any top-level value that is not an object, after skipping past it.
    if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonparser.skipChildren();
      return null;
    }
    // Loops until the closing brace; each field's nested content is skipped after parsing, so the
    // next token read is a field name or the end.
    do {
      if (jsonparser.nextToken() == JsonToken.END_OBJECT) {
        break;
      }
      String s = jsonparser.getCurrentName();
      jsonparser.nextToken();
      parseField(object, s, jsonparser);
      jsonparser.skipChildren();
    } while (true);
    return object;
  }

  public void parseField(PagedResponse object, String s, JsonParser jsonparser)
      throws IOException {
    // Paging values are read as strings, so a JSON number 20 is stored as "20".
    if ("count".equals(s)) {
      object.setCount(jsonparser.getValueAsString(null));
    } else if ("list".equals(s)) {
      // Only an array builds a list; any other value, null included, sets the list to null.
      if (jsonparser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PointsRecord> arraylist;
        // One entry is added per array element, holding whatever the PointsRecord mapper returns
        // for it.
        for (arraylist = new ArrayList<PointsRecord>(); jsonparser.nextToken() != JsonToken.END_ARRAY;) {
          arraylist.add(JsonMapperLoaderImpl.pointsRecordMapper.parse(jsonparser));
        }

        object.setList(arraylist);
      } else {
        object.setList(null);
      }
    } else if ("pageNo".equals(s)) {
      object.setPageNo(jsonparser.getValueAsString(null));
    } else if ("pageSize".equals(s)) {
      object.setPageSize((jsonparser.getValueAsString(null)));
    }
  }

  /**
   * flag set to false writes the fields without an enclosing object, for a caller that has already
   * opened one.
   */
  public void serialize(PagedResponse object, JsonGenerator jsongenerator, boolean flag) throws IOException {
    if (flag) {
      jsongenerator.writeStartObject();
    }
    if (object.getCount() != null) {
      jsongenerator.writeStringField("count", object.getCount());
    }
    List<PointsRecord> list1 = object.getList();
    if (list1 != null) {
      jsongenerator.writeFieldName("list");
      jsongenerator.writeStartArray();
      for (PointsRecord pointsrecord : list1) {
        // Null records are skipped, so the written array can be shorter than the list.
        if (pointsrecord != null) {
          JsonMapperLoaderImpl.pointsRecordMapper.serialize(pointsrecord, jsongenerator, true);
        }
      }

      jsongenerator.writeEndArray();
    }
    if (object.getPageNo() != null) {
      jsongenerator.writeStringField("pageNo", object.getPageNo());
    }
    if (object.getPageSize() != null) {
      jsongenerator.writeStringField("pageSize", object.getPageSize());
    }
    if (flag) {
      jsongenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
