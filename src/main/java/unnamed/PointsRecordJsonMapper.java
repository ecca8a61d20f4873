/*
 * Converts PointsRecord to and from a flat JSON object whose six keys carry string values. parse
 * checks for an opening brace, then loops over keys, handing each to parseField with the parser on
 * its value and skipping any nested value afterwards; serialize writes the same six keys in
 * alphabetical order, leaving out null fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PointsRecordJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<PointsRecord>
{
  @Override
  public PointsRecord parse(JsonParser jsonParser)
    throws IOException
  {
    PointsRecord localPointsRecord = new PointsRecord();
    // Only a parser that has not been advanced is moved to its first token, so the same method
    // works both on a fresh parser and inside an enclosing mapper.
    if (jsonParser.getCurrentToken() == null)
      jsonParser.nextToken();
    JsonToken localJsonToken = jsonParser.getCurrentToken();
    // For any input but an object, such as a JSON null, the value is skipped and null is returned
    // instead of the empty record.
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      jsonParser.skipChildren();
      localPointsRecord = null;
    }
    else
    {
      while (true)
      {
        localJsonToken = jsonParser.nextToken();
        if (localJsonToken == JsonToken.END_OBJECT)
          break;
        String str = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(localPointsRecord, str, jsonParser);
        jsonParser.skipChildren();
      }
    }
    return localPointsRecord;
  }

  @Override
  public void parseField(PointsRecord pointsRecord, String fieldName, JsonParser jsonParser)
    throws IOException
  {
    // Keys not listed here are ignored; numbers come back as text, so "consumePonits": 50 is
    // stored as "50", and null, objects or arrays store null.
    if ("consumePonits".equals(fieldName))
      pointsRecord.setConsumePonits(jsonParser.getValueAsString(null));
    else if ("consumeType".equals(fieldName))
      pointsRecord.setConsumeType(jsonParser.getValueAsString(null));
    else if ("gmtCreate".equals(fieldName))
      pointsRecord.setGmtCreate(jsonParser.getValueAsString(null));
    else if ("pointsDesc".equals(fieldName))
      pointsRecord.setPointsDesc(jsonParser.getValueAsString(null));
    else if ("pointsSn".equals(fieldName))
      pointsRecord.setPointsSn(jsonParser.getValueAsString(null));
    else if ("pointsType".equals(fieldName))
      pointsRecord.setPointsType(jsonParser.getValueAsString(null));
  }

  @Override
  public void serialize(PointsRecord pointsRecord, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
    throws IOException
  {
    // writeStartAndEnd false writes only the fields, for embedding in an object the caller opened.
    if (writeStartAndEnd)
      jsonGenerator.writeStartObject();
    if (pointsRecord.getConsumePonits() != null)
      jsonGenerator.writeStringField("consumePonits", pointsRecord.getConsumePonits());
    if (pointsRecord.getConsumeType() != null)
      jsonGenerator.writeStringField("consumeType", pointsRecord.getConsumeType());
    if (pointsRecord.getGmtCreate() != null)
      jsonGenerator.writeStringField("gmtCreate", pointsRecord.getGmtCreate());
    if (pointsRecord.getPointsDesc() != null)
      jsonGenerator.writeStringField("pointsDesc", pointsRecord.getPointsDesc());
    if (pointsRecord.getPointsSn() != null)
      jsonGenerator.writeStringField("pointsSn", pointsRecord.getPointsSn());
    if (pointsRecord.getPointsType() != null)
      jsonGenerator.writeStringField("pointsType", pointsRecord.getPointsType());
    if (writeStartAndEnd)
      jsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
