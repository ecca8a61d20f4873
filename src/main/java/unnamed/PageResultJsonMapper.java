/*
 * Converts PageResult to and from JSON. parse opens the object and passes each key to parseField,
 * which reads pageNo and pageSize as text and builds the list by handing each array element to
 * goodsItemMapper; serialize writes the list first, then the two strings, skipping any that are
 * null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageResultJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<PageResult>
{
  @Override
  public PageResult parse(JsonParser jsonParser)
    throws IOException
  {
    PageResult localPageResult = new PageResult();
    if (jsonParser.getCurrentToken() == null)
      jsonParser.nextToken();
    JsonToken localJsonToken = jsonParser.getCurrentToken();
    // Input that is not an object, such as null or an array, makes parse return null after
    // skipping past it.
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      jsonParser.skipChildren();
      localPageResult = null;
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
        parseField(localPageResult, str, jsonParser);
        // Skips an object or array value under an unknown key; after the list branch the parser
        // already sits on END_ARRAY, so this does nothing there.
        jsonParser.skipChildren();
      }
    }
    return localPageResult;
  }

  @Override
  public void parseField(PageResult pageResult, String fieldName, JsonParser jsonParser)
    throws IOException
  {
    if ("list".equals(fieldName))
    {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        ArrayList<GoodsItem> localArrayList = new ArrayList<GoodsItem>();
        // Each nextToken moves onto the next element's first token; the loop expects parseAddress
        // to leave the parser on that element's last token, so the following step sees either the
        // next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY)
          localArrayList.add(JsonMapperLoaderImpl.goodsItemMapper.parseAddress(jsonParser));
        pageResult.setList(localArrayList);
      }
      else
      {
        // A JSON null or any non-array value clears the list, while [] gives an empty list, so the
        // two stay distinguishable after a round trip.
        pageResult.setList(null);
      }
    }
    else if ("pageNo".equals(fieldName))
    {
      pageResult.setPageNo(jsonParser.getValueAsString(null));
    }
    else
    {
      if ("pageSize".equals(fieldName))
        pageResult.setPageSize(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PageResult pageResult, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      jsonGenerator.writeStartObject();
    List localList = pageResult.getList();
    if (localList != null)
    {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        GoodsItem localGoodsItem = (GoodsItem)localIterator.next();
        // null entries are dropped, so a list of [a, null, b] is written as a two-element array
        // and reads back with two items.
        if (localGoodsItem != null)
          JsonMapperLoaderImpl.goodsItemMapper.serializeAddress(localGoodsItem, jsonGenerator, true);
      }
      jsonGenerator.writeEndArray();
    }
    if (pageResult.getPageNo() != null)
      jsonGenerator.writeStringField("pageNo", pageResult.getPageNo());
    if (pageResult.getPageSize() != null)
      jsonGenerator.writeStringField("pageSize", pageResult.getPageSize());
    if (writeStartAndEnd)
      jsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
