/*
 * Converts ScoreRecord to and from JSON for LoganSquare, using the field names anFlag, custName,
 * score, sdate and sdesc unchanged. parse creates one record and sends each field's value to
 * parseField. serialize writes the non-null fields back in the same alphabetical order.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ScoreRecordMapper extends JsonMapper<ScoreRecord> {

  @Override
  public ScoreRecord parse(JsonParser jsonParser) throws IOException {
    ScoreRecord instance = new ScoreRecord();
    // At the start of a stream there is no current token yet, so one nextToken moves onto the
    // opening brace.
    if (jsonParser.getCurrentToken()== null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or a number, is skipped with its children, and
    // the result is null rather than an empty record.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // A nested object or array value is skipped here, so the next nextToken lands on a field
      // name or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ScoreRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("anFlag".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, so the field stays unset. A field name
      // not listed here leaves the record unchanged.
      instance.setAnFlag(jsonParser.getValueAsString(null));
    } else if ("custName".equals(fieldName)) {
      instance.setCustName(jsonParser.getValueAsString(null));
    } else if ("score".equals(fieldName)) {
      instance.setScore(jsonParser.getValueAsString(null));
    } else if ("sdate".equals(fieldName)) {
      instance.setSdate(jsonParser.getValueAsString(null));
    } else if ("sdesc".equals(fieldName)) {
      instance.setSdesc(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(ScoreRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null field is left out of the output instead of being written as a JSON null.
    if (object.getAnFlag() != null) {
      jsonGenerator.writeStringField("anFlag", object.getAnFlag());
    }
    if (object.getCustName() != null) {
      jsonGenerator.writeStringField("custName", object.getCustName());
    }
    if (object.getScore() != null) {
      jsonGenerator.writeStringField("score", object.getScore());
    }
    if (object.getSdate() != null) {
      jsonGenerator.writeStringField("sdate", object.getSdate());
    }
    if (object.getSdesc() != null) {
      jsonGenerator.writeStringField("sdesc", object.getSdesc());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void initialize() {
  }
}
