/*
 * Converts SysInfo to and from JSON with a Jackson streaming parser and generator. The JsonMapper
 * overrides only cast their arguments and forward to the typed parse, parseField and write
 * methods. All three properties are strings, including the create time.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class SysInfoMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseSysInfo(jsonParser);
    }

    @Override
    public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
        parseField((SysInfo) instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeSysInfo((SysInfo) object, jsonGenerator, writeStartAndEnd);
    }
  
  /**
   * Gives null when the current value is not an object, after consuming it. Otherwise it returns a
   * SysInfo that holds whatever known keys appeared.
   */
  public SysInfo parseSysInfo(JsonParser jsonParser) throws IOException {
    SysInfo instance = new SysInfo();
    // A parser that has not been advanced has no current token, so one nextToken call moves it
    // onto the opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and hands the value to parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any nested object or array value. The loop's next nextToken then lands
      // on a field name or on the closing END_OBJECT.
      jsonParser.skipChildren();
    }
      return instance;
  }

  /**
   * Keys other than the three listed are ignored. A value without scalar text, such as a nested
   * object, is stored as null.
   */
  public void parseField(SysInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sysContent".equals(fieldName)) {
      instance.setSysContent(jsonParser.getValueAsString(null));
    } else if ("sysCreateTime".equals(fieldName)) {
      instance.setSysCreateTime(jsonParser.getValueAsString(null));
    } else if ("sysId".equals(fieldName)) {
      instance.setSysId(jsonParser.getValueAsString(null));
    }
  }

  /**
   * A property that is null is left out rather than written as JSON null. For example, sysId "7"
   * with the other two null gives {"sysId":"7"}. writeStartAndEnd false writes bare fields into an
   * object the caller already opened.
   */
  public void writeSysInfo(SysInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getSysContent() != null) {
      jsonGenerator.writeStringField("sysContent", object.getSysContent());
    }
    if (object.getSysCreateTime() != null) {
      jsonGenerator.writeStringField("sysCreateTime", object.getSysCreateTime());
    }
    if (object.getSysId() != null) {
      jsonGenerator.writeStringField("sysId", object.getSysId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

    public void reset() {
    }
}
