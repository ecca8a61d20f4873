package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SenderAddressJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<SenderAddress>
{
  @Override
  public SenderAddress parse(JsonParser paramJsonParser)
    throws IOException
  {
    // Returns null instead of an empty address when the current value is not a JSON object.
    SenderAddress localSenderAddress = new SenderAddress();
    // A parser that has not been advanced yet has no current token, so it is moved once before the
    // check.
    if (paramJsonParser.getCurrentToken() == null)
      paramJsonParser.nextToken();
    JsonToken localJsonToken = paramJsonParser.getCurrentToken();
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      // Skips the whole non-object value so the caller's parser ends past it.
      paramJsonParser.skipChildren();
      localSenderAddress = null;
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
        parseField(localSenderAddress, str, paramJsonParser);
        // If the value was an object or array, this skips to its end so the next token is the
        // following field name.
        paramJsonParser.skipChildren();
      }
    }
    return localSenderAddress;
  }

  /**
   * Field names other than these seven are ignored. getValueAsString(null) yields null for a JSON
   * null.
   */
  @Override
  public void parseField(SenderAddress senderAddress, String paramString, JsonParser paramJsonParser)
    throws IOException
  {
    if ("cityId".equals(paramString))
      senderAddress.setCityId(paramJsonParser.getValueAsString(null));
    else if ("contant".equals(paramString))
      senderAddress.setContant(paramJsonParser.getValueAsString(null));
    else if ("lat".equals(paramString))
      senderAddress.setLat(paramJsonParser.getValueAsString(null));
    else if ("lng".equals(paramString))
      senderAddress.setLng(paramJsonParser.getValueAsString(null));
    else if ("sTel".equals(paramString))
      senderAddress.setSTel(paramJsonParser.getValueAsString(null));
    else if ("saddId".equals(paramString))
      senderAddress.setSaddId(paramJsonParser.getValueAsString(null));
    else if ("saddress".equals(paramString))
      senderAddress.setSaddress(paramJsonParser.getValueAsString(null));
  }

  @Override
  public void serialize(SenderAddress senderAddress, JsonGenerator paramJsonGenerator, boolean paramBoolean)
    throws IOException
  {
    // paramBoolean false writes only the fields, for embedding in an object opened by the caller.
    if (paramBoolean)
      paramJsonGenerator.writeStartObject();
    // A null property is left out rather than written as JSON null, so parsing the output gives
    // null again.
    if (senderAddress.getCityId() != null)
      paramJsonGenerator.writeStringField("cityId", senderAddress.getCityId());
    if (senderAddress.getContant() != null)
      paramJsonGenerator.writeStringField("contant", senderAddress.getContant());
    if (senderAddress.getLat() != null)
      paramJsonGenerator.writeStringField("lat", senderAddress.getLat());
    if (senderAddress.getLng() != null)
      paramJsonGenerator.writeStringField("lng", senderAddress.getLng());
    if (senderAddress.getSTel() != null)
      paramJsonGenerator.writeStringField("sTel", senderAddress.getSTel());
    if (senderAddress.getSaddId() != null)
      paramJsonGenerator.writeStringField("saddId", senderAddress.getSaddId());
    if (senderAddress.getSaddress() != null)
      paramJsonGenerator.writeStringField("saddress", senderAddress.getSaddress());
    if (paramBoolean)
      paramJsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
