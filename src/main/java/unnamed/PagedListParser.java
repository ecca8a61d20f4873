/*
 * Maps PagedList to and from JSON. Scalar page fields are handled as text, and the "list" array is
 * read and written element by element through the shared ConsumeRecord mapper. The parse loop and
 * the null-skipping writer mirror the other generated mappers.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PagedListParser extends com.bluelinelabs.logansquare.JsonMapper {

  @Override
  public Object parse(JsonParser jp) throws IOException {
    return parsePagedList(jp);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jp) throws IOException {
    this.parseField((PagedList) object, fieldName, jp);
  }

  @Override
  public void serialize(Object object, JsonGenerator jg, boolean writeStartAndEndObject) throws IOException {
    this.writeFields((PagedList) object, jg, writeStartAndEndObject);
  }

  public PagedList parsePagedList(JsonParser jp) throws IOException {
    PagedList instance = new PagedList();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass starts on a key. After parseField, skipChildren steps past any object or array
    // value that was not consumed.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(PagedList instance, String fieldName, JsonParser jp) throws IOException {
    if ("list".equals(fieldName)) {
      // Only an array fills the list. JSON null or any other value sets it to null, and the
      // caller's skipChildren then steps over an object value.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<ConsumeRecord> collection1 = new ArrayList<ConsumeRecord>();
        // Each pass puts the parser on an element's first token, which the ConsumeRecord mapper
        // reads. The result is added as returned. An empty array gives an empty list, not null.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          ConsumeRecord collection1_item = JsonMapperLoaderImpl.consumeRecordMapper.parseConsumeRecord(jp);
          collection1.add(collection1_item);
        }
        instance.setList(collection1);
      } else {
        instance.setList(null);
      }
    } else if ("pageNo".equals(fieldName)) {
      instance.setPageNo(jp.getValueAsString(null));
    } else if ("pageSize".equals(fieldName)) {
      instance.setPageSize(jp.getValueAsString(null));
    }
  }

  public void writeFields(PagedList instance, JsonGenerator jg, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    // A null list writes no "list" key at all, while an empty list writes "list": [].
    List<ConsumeRecord> iterable1 = (List<ConsumeRecord>) instance.getList();
    if (iterable1 != null) {
      jg.writeFieldName("list");
      jg.writeStartArray();
      for (ConsumeRecord value2 : (List<ConsumeRecord>) iterable1) {
        // Null entries are dropped, so a list of three with one null writes an array of two
        // records.
        if (value2 != null) {
          // Passing true makes the ConsumeRecord mapper write each record as a complete object
          // with its own braces.
          JsonMapperLoaderImpl.consumeRecordMapper.serialize(value2, jg, true);
        }
      }
      jg.writeEndArray();
    }
    if (instance.getPageNo() != null) {
      jg.writeStringField("pageNo", instance.getPageNo());
    }
    if (instance.getPageSize() != null) {
      jg.writeStringField("pageSize", instance.getPageSize());
    }
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }

  public void reset() {
  }
}
