/*
 * Maps HistoryGroup objects to and from JSON in which longitude and latitude travel under the keys
 * addressX and addressY, and records travel under list. Parsing walks the object field by field.
 * For list, it hands each array element to the shared historyRecordMapper held on
 * JsonMapperLoaderImpl. Writing mirrors this and sends each non-null record to that mapper's
 * serializeRecord. The untyped overrides cast to HistoryGroup, so any other object type throws
 * ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationJsonMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseLocation(jsonParser);
    }

    @Override
    public void parseField(Object o, String s, JsonParser jsonParser) throws IOException
    {

        parseField((HistoryGroup) o, s, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean withName) throws IOException
    {
        // The withName flag is passed on as writeStartAndEnd, deciding whether this call opens and
        // closes its own braces.
        writeLocation((HistoryGroup) object, jsonGenerator, withName);
    }

    public HistoryGroup parseLocation(JsonParser jsonParser) throws IOException {
        HistoryGroup instance = new HistoryGroup();
        if(jsonParser.getCurrentToken() == null)
        {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null, is skipped and the whole group parses
        // to null.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonParser.skipChildren();
            return null;
        }else
        {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT)
            {
                String s = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(instance, s, jsonParser);
                // After a list has been read the parser sits on END_ARRAY, where skipChildren does
                // nothing; it only skips nested values parseField did not consume.
                jsonParser.skipChildren();
            }
            return instance;
        }
    }

    public void parseField(HistoryGroup instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // The JSON keys addressX and addressY map to longitude and latitude; unknown keys are ignored.
        if("addressX".equals(fieldName))
        {
            instance.setLongitude(jsonParser.getValueAsString(null));
        }else
        if("addressY".equals(fieldName))
        {
            instance.setLatitude(jsonParser.getValueAsString(null));
        }else
        if("list".equals(fieldName))
        {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                ArrayList collection = new ArrayList();
                // Each element is added whatever parseHistoryRecord returns, so the resulting list
                // can hold null entries.
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) 
                {
                    HistoryRecord _item = JsonMapperLoaderImpl.historyRecordMapper.parseHistoryRecord(jsonParser);
                    collection.add(_item);
                }
                instance.setRecords(collection);
            } else
            {
                // Any non-array value, such as JSON null or a string, sets the records to null
                // rather than to an empty list.
                instance.setRecords(null);
            }
        }
    }

    public void writeLocation(HistoryGroup history, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }
        if(history.getLongitude() != null)
        {
            jsonGenerator.writeStringField("addressX", history.getLongitude());
        }
        if(history.getLatitude() != null)
        {
            jsonGenerator.writeStringField("addressY", history.getLatitude());
        }
        List records = history.getRecords();
        // Null records omit the list key entirely, while an empty list writes list as an empty
        // array.
        if(records != null)
        {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            HistoryRecord record;
            for(Iterator iterator = records.iterator(); iterator.hasNext();)
            {
                record = (HistoryRecord)iterator.next();
                // Null entries are dropped, so a list of three records with one null writes an
                // array of two objects.
                if(record != null)
                {
                    // Passing true makes each record write its own opening and closing braces
                    // inside the array.
                    JsonMapperLoaderImpl.historyRecordMapper.serializeRecord(record, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }
        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }

    }

    public void init(){}
}
