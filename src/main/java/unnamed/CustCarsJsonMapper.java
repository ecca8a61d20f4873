/*
 * Converts CustCars to and from JSON using Jackson streaming calls under the LoganSquare
 * JsonMapper contract. The untyped parse, parseField and serialize overrides cast and delegate to
 * typed methods. parseCustCars walks one object and hands each field name and value to parseField,
 * while writeCustCars emits the single custCarsId key.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CustCarsJsonMapper
    extends com.bluelinelabs.logansquare.JsonMapper
{
    @Override
    public Object parse( JsonParser jsonParser )
        throws java.io.IOException
    {
        return parseCustCars( jsonParser );
    }

    @Override
    public void parseField( Object object, String fieldName, JsonParser jsonParser )
        throws java.io.IOException
    {
        parseField( (unnamed.CustCars) object, fieldName, jsonParser );
    }

    @Override
    public void serialize( Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd )
        throws java.io.IOException
    {
        writeCustCars( (unnamed.CustCars) object, jsonGenerator, writeStartAndEnd );
    }

    public unnamed.CustCars parseCustCars( JsonParser jsonParser )
        throws java.io.IOException
    {
        unnamed.CustCars _instance = new unnamed.CustCars();

        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned on a value keeps its place.
        if( jsonParser.getCurrentToken() == null ) {
            jsonParser.nextToken();
        }

        // Any non-object value, such as JSON null or an array, is skipped whole and yields null
        // rather than an empty instance.
        if( jsonParser.getCurrentToken() != JsonToken.START_OBJECT ) {
            jsonParser.skipChildren();

            _instance = null;
            return _instance;
        }

        while( jsonParser.nextToken() != JsonToken.END_OBJECT ) {
            String _fieldName = jsonParser.getCurrentName();
            // Steps from the field name onto its value so parseField reads the value token.
            jsonParser.nextToken();

            parseField( _instance, _fieldName, jsonParser );

            // Passes over any nested object or array that parseField left unread, so the next
            // nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren();
        }

        return _instance;
    }

    public void parseField( unnamed.CustCars instance, String fieldName, JsonParser jsonParser )
        throws java.io.IOException
    {

        if ( "custCarsId".equals( fieldName ) ) {
            // A JSON null or a nested structure gives null here, while a number is turned into its
            // string form.
            instance.setCustCarsId( jsonParser.getValueAsString( null ) );

        }

    }

    public void writeCustCars( unnamed.CustCars object, JsonGenerator jsonGenerator, boolean writeStartAndEnd )
        throws java.io.IOException
    {
        if ( writeStartAndEnd ) {
            jsonGenerator.writeStartObject();
        }

        // A null id is left out of the output rather than written as JSON null.
        if ( object.getCustCarsId() != null ) {
            jsonGenerator.writeStringField( "custCarsId", object.getCustCarsId() );

        }

        if ( writeStartAndEnd ) {
            jsonGenerator.writeEndObject();
        }
    }
    public void init(){}
}
