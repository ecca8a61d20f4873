/*
 * Converts SenderAddress to and from a flat JSON object with seven string keys. parse reaches the
 * opening brace, then for each key moves onto its value, lets parseField call the matching setter
 * and skips any nested value left over; serialize emits the keys in alphabetical order, omitting
 * null fields, so a parse followed by serialize drops keys it does not know.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SenderAddressJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<SenderAddress>
{
  @Override
  public SenderAddress parse(JsonParser jsonParser)
    throws IOException
  {
    SenderAddress localSenderAddress = new SenderAddress();
    // Advances only when the parser has no current token, so a parser already on this object's
    // START_OBJECT is not moved past it.
    if (jsonParser.getCurrentToken() == null)
      jsonParser.nextToken();
    JsonToken localJsonToken = jsonParser.getCurrentToken();
    // Non-object input, for example a JSON string or array, returns null after the whole value is
    // skipped.
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      jsonParser.skipChildren();
      localSenderAddress = null;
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
        parseField(localSenderAddress, str, jsonParser);
        // An unknown key with an object or array value, like "extra": {"a": 1}, is jumped to its
        // closing brace here so the loop resumes on the next key.
        jsonParser.skipChildren();
      }
    }
    return localSenderAddress;
  }

  @Override
  public void parseField(SenderAddress senderAddress, String fieldName, JsonParser jsonParser)
    throws IOException
  {
    // A duplicated key keeps its last value; getValueAsString(null) gives text for strings and
    // numbers and null for JSON null, objects and arrays.
    if ("cityId".equals(fieldName))
      senderAddress.setCityId(jsonParser.getValueAsString(null));
    else if ("contant".equals(fieldName))
      senderAddress.setContant(jsonParser.getValueAsString(null));
    else if ("lat".equals(fieldName))
      senderAddress.setLat(jsonParser.getValueAsString(null));
    else if ("lng".equals(fieldName))
      senderAddress.setLng(jsonParser.getValueAsString(null));
    else if ("sTel".equals(fieldName))
      senderAddress.setSTel(jsonParser.getValueAsString(null));
    else if ("saddId".equals(fieldName))
      senderAddress.setSaddId(jsonParser.getValueAsString(null));
    else if ("saddress".equals(fieldName))
      senderAddress.setSaddress(jsonParser.getValueAsString(null));
  }

  @Override
  public void serialize(SenderAddress senderAddress, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
    throws IOException
  {
    // writeStartAndEnd false writes only the fields, for embedding in an object opened by the caller.
    if (writeStartAndEnd)
      jsonGenerator.writeStartObject();
    if (senderAddress.getCityId() != null)
      jsonGenerator.writeStringField("cityId", senderAddress.getCityId());
    if (senderAddress.getContant() != null)
      jsonGenerator.writeStringField("contant", senderAddress.getContant());
    if (senderAddress.getLat() != null)
      jsonGenerator.writeStringField("lat", senderAddress.getLat());
    if (senderAddress.getLng() != null)
      jsonGenerator.writeStringField("lng", senderAddress.getLng());
    if (senderAddress.getSTel() != null)
      jsonGenerator.writeStringField("sTel", senderAddress.getSTel());
    if (senderAddress.getSaddId() != null)
      jsonGenerator.writeStringField("saddId", senderAddress.getSaddId());
    if (senderAddress.getSaddress() != null)
      jsonGenerator.writeStringField("saddress", senderAddress.getSaddress());
    if (writeStartAndEnd)
      jsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
