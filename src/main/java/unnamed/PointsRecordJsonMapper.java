package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PointsRecordJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<PointsRecord>
{
  @Override
  public PointsRecord parse(JsonParser paramJsonParser)
    throws IOException
  {
    // Returns null instead of an empty record when the current value is not a JSON object.
    PointsRecord localPointsRecord = new PointsRecord();
    // A parser that has not been advanced yet has no current token, so it is moved once first.
    if (paramJsonParser.getCurrentToken() == null)
      paramJsonParser.nextToken();
    JsonToken localJsonToken = paramJsonParser.getCurrentToken();
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      // Skips the entire non-object value so the caller's parser is positioned after it.
      paramJsonParser.skipChildren();
      localPointsRecord = null;
    }
    else
    {
      while (true)
      {
        localJsonToken = paramJsonParser.nextToken();
        if (localJsonToken == JsonToken.END_OBJECT)
          break;
        String str = paramJsonParser.getCurrentName();
        // Steps from the field name onto its value.
        paramJsonParser.nextToken();
        parseField(localPointsRecord, str, paramJsonParser);
        // Skips any nested object or array left unread, so the next token is the following field
        // name or END_OBJECT.
        paramJsonParser.skipChildren();
      }
    }
    return localPointsRecord;
  }

  /**
   * Unrecognised field names are ignored without error.
   */
  @Override
  public void parseField(PointsRecord pointsRecord, String paramString, JsonParser paramJsonParser)
    throws IOException
  {
    if ("consumePonits".equals(paramString))
      pointsRecord.setConsumePonits(paramJsonParser.getValueAsString(null));
    else if ("consumeType".equals(paramString))
      pointsRecord.setConsumeType(paramJsonParser.getValueAsString(null));
    else if ("gmtCreate".equals(paramString))
      pointsRecord.setGmtCreate(paramJsonParser.getValueAsString(null));
    else if ("pointsDesc".equals(paramString))
      pointsRecord.setPointsDesc(paramJsonParser.getValueAsString(null));
    else if ("pointsSn".equals(paramString))
      pointsRecord.setPointsSn(paramJsonParser.getValueAsString(null));
    else if ("pointsType".equals(paramString))
      pointsRecord.setPointsType(paramJsonParser.getValueAsString(null));
  }

  @Override
  public void serialize(PointsRecord paramPointsRecord, JsonGenerator paramJsonGenerator, boolean paramBoolean)
    throws IOException
  {
    // paramBoolean false writes only the fields, for embedding in an object the caller opened.
    if (paramBoolean)
      paramJsonGenerator.writeStartObject();
    // Null values are omitted rather than written as JSON null.
    if (paramPointsRecord.getConsumePonits() != null)
      paramJsonGenerator.writeStringField("consumePonits", paramPointsRecord.getConsumePonits());
    if (paramPointsRecord.getConsumeType() != null)
      paramJsonGenerator.writeStringField("consumeType", paramPointsRecord.getConsumeType());
    if (paramPointsRecord.getGmtCreate() != null)
      paramJsonGenerator.writeStringField("gmtCreate", paramPointsRecord.getGmtCreate());
    if (paramPointsRecord.getPointsDesc() != null)
      paramJsonGenerator.writeStringField("pointsDesc", paramPointsRecord.getPointsDesc());
    if (paramPointsRecord.getPointsSn() != null)
      paramJsonGenerator.writeStringField("pointsSn", paramPointsRecord.getPointsSn());
    if (paramPointsRecord.getPointsType() != null)
      paramJsonGenerator.writeStringField("pointsType", paramPointsRecord.getPointsType());
    if (paramBoolean)
      paramJsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
