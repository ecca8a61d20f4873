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
  public PageResult parse(JsonParser paramJsonParser)
    throws IOException
  {
    // Returns null instead of an empty page when the current value is not a JSON object.
    PageResult localPageResult = new PageResult();
    // A parser that has not been advanced yet has no current token, so it is moved once first.
    if (paramJsonParser.getCurrentToken() == null)
      paramJsonParser.nextToken();
    JsonToken localJsonToken = paramJsonParser.getCurrentToken();
    if (localJsonToken != JsonToken.START_OBJECT)
    {
      paramJsonParser.skipChildren();
      localPageResult = null;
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
        parseField(localPageResult, str, paramJsonParser);
        // Skips any object or array parseField left unread, keeping the loop aligned on field
        // names.
        paramJsonParser.skipChildren();
      }
    }
    return localPageResult;
  }

  @Override
  public void parseField(PageResult pageResult, String paramString, JsonParser paramJsonParser)
    throws IOException
  {
    if ("list".equals(paramString))
    {
      // Only an array produces a list. JSON null or any other value sets list to null.
      if (paramJsonParser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        ArrayList<GoodsItem> localArrayList = new ArrayList<GoodsItem>();
        // For an empty array, the loop ends at once and an empty list is set.
        while (paramJsonParser.nextToken() != JsonToken.END_ARRAY)
          localArrayList.add(JsonMapperLoaderImpl.goodsItemMapper.parseAddress(paramJsonParser));
        pageResult.setList(localArrayList);
      }
      else
      {
        pageResult.setList(null);
      }
    }
    else if ("pageNo".equals(paramString))
    {
      pageResult.setPageNo(paramJsonParser.getValueAsString(null));
    }
    else
    {
      // Any other field name is ignored.
      if ("pageSize".equals(paramString))
        pageResult.setPageSize(paramJsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PageResult paramPageResult, JsonGenerator paramJsonGenerator, boolean paramBoolean)
    throws IOException
  {
    if (paramBoolean)
      paramJsonGenerator.writeStartObject();
    List localList = paramPageResult.getList();
    if (localList != null)
    {
      paramJsonGenerator.writeFieldName("list");
      paramJsonGenerator.writeStartArray();
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        GoodsItem localGoodsItem = (GoodsItem)localIterator.next();
        // Null entries are skipped, so the written array can hold fewer items than the list.
        if (localGoodsItem != null)
          JsonMapperLoaderImpl.goodsItemMapper.serializeAddress(localGoodsItem, paramJsonGenerator, true);
      }
      paramJsonGenerator.writeEndArray();
    }
    // Null pageNo or pageSize values are omitted rather than written as JSON null.
    if (paramPageResult.getPageNo() != null)
      paramJsonGenerator.writeStringField("pageNo", paramPageResult.getPageNo());
    if (paramPageResult.getPageSize() != null)
      paramJsonGenerator.writeStringField("pageSize", paramPageResult.getPageSize());
    if (paramBoolean)
      paramJsonGenerator.writeEndObject();
  }

  public void init()
  {
  }
}
