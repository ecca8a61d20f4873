/*
 * Converts OrderRequest objects to and from JSON using Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. The three overrides cast their arguments and delegate
 * to parseOrder, parseOrderField and serializeOrder. Parsing walks the fields of one JSON object
 * and passes each value token to parseOrderField. That method sets the matching property as a
 * string, or builds the deliveryList and plist lists through item mappers held in static fields of
 * JsonMapperLoaderImpl. Serializing writes only non-null properties, in a fixed order, with the
 * two lists written as arrays.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own, so one instance can serve any number of orders; nested items go
 * through the mappers reached via JsonMapperLoaderImpl.
 */
public final class OrderRequestMapper extends com.bluelinelabs.logansquare.JsonMapper
{
    //region com.bluelinelabs.logansquare.JsonMapper methods

    @Override
    public Object parse(final JsonParser jsonParser) throws IOException
    {
        // Yields null rather than an empty order when the input is not a JSON object.
        return parseOrder(jsonParser);
    }

    @Override
    public void parseField(final Object instance, final String fieldName, final JsonParser jsonParser) throws IOException
    {
        // The cast throws ClassCastException if instance is not an OrderRequest.
        parseOrderField((OrderRequest) instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(final Object object, final JsonGenerator jsonGenerator, final boolean writeStartAndEnd) throws IOException
    {
        serializeOrder((OrderRequest) object, jsonGenerator, writeStartAndEnd);
    }
    //endregion com.bluelinelabs.logansquare.JsonMapper methods

    //region parse methods

    public OrderRequest parseOrder(final JsonParser jsonParser) throws IOException
    {
        final OrderRequest op = new OrderRequest();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by a caller is left where it is.
        if (jsonParser.getCurrentToken() == null)
            jsonParser.nextToken();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            // For an array value this consumes the whole array, and for a scalar it does nothing,
            // so input such as [1,2] is passed over and the method returns null.
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token and the loop stops at the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            final String fieldName = jsonParser.getCurrentName();
            // Moves onto the value so that parseOrderField reads the value token, not the name.
            jsonParser.nextToken();
            parseOrderField(op, fieldName, jsonParser);
            // Skips any object or array the handler did not consume, such as an unknown field
            // holding {"a":1}, so the next nextToken lands on the next field name; after a parsed
            // list the parser sits on END_ARRAY and nothing is skipped.
            jsonParser.skipChildren();
        }
        return op;
    }

    public void parseOrderField(final OrderRequest instance, final String fieldName, final JsonParser jsonParser) throws IOException
    {
        // Unknown names match no branch and are ignored. getValueAsString(null) returns the text
        // of a string, the text form of a number or boolean, and null for JSON null, objects and
        // arrays, so "carId": 42 is stored as "42".
        if ("carAmounts".equals(fieldName))
            instance.setCarAmounts(jsonParser.getValueAsString(null));
        else if ("carId".equals(fieldName))
            instance.setCarId(jsonParser.getValueAsString(null));
        else if ("couponId".equals(fieldName))
            instance.setCouponId(jsonParser.getValueAsString(null));
        else if ("custAmounts".equals(fieldName))
            instance.setCustAmounts(jsonParser.getValueAsString(null));
        else if ("custId".equals(fieldName))
            instance.setCustId(jsonParser.getValueAsString(null));
        else if ("custType".equals(fieldName))
            instance.setCustType(jsonParser.getValueAsString(null));
        else if ("deliveryList".equals(fieldName))
        {
            // A JSON null or any non-array value sets the list to null, while [] yields an empty
            // list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                ArrayList<DeliveryInfo> collection = new ArrayList<>();
                // Each nextToken moves onto the next element, and the item mapper reads through
                // that element's end, so the loop stops on the array's END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY)
                    collection.add(JsonMapperLoaderImpl.deliveryInfoMapper.parseObject(jsonParser));
                instance.setDeliveryList(collection);
            }
            else
                instance.setDeliveryList(null);
        }
        else if ("orderAmounts".equals(fieldName))
            instance.setOrderAmounts(jsonParser.getValueAsString(null));
        else if ("payType".equals(fieldName))
            instance.setPayType(jsonParser.getValueAsString(null));
        else if ("planSendDate".equals(fieldName))
            instance.setPlanSendDate(jsonParser.getValueAsString(null));
        else if ("plist".equals(fieldName))
        {
            // Same handling as deliveryList, but each element goes through parseProductPriceItem.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                ArrayList<ProductPriceItem> collection = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY)
                    collection.add(JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser));
                instance.setPlist(collection);
            }
            else
                instance.setPlist(null);
        }
        else if ("preType".equals(fieldName))
            instance.setPreType(jsonParser.getValueAsString(null));
        else if ("productType".equals(fieldName))
            instance.setProductType(jsonParser.getValueAsString(null));
        else if ("remarks".equals(fieldName))
            instance.setRemarks(jsonParser.getValueAsString(null));
        else if ("sendAddress".equals(fieldName))
            instance.setSendAddress(jsonParser.getValueAsString(null));
        else if ("sendCity".equals(fieldName))
            instance.setSendCity(jsonParser.getValueAsString(null));
        else if ("sendName".equals(fieldName))
            instance.setSendName(jsonParser.getValueAsString(null));
        else if ("sendTel".equals(fieldName))
            instance.setSendTel(jsonParser.getValueAsString(null));
        else if ("sendX".equals(fieldName))
            instance.setSendX(jsonParser.getValueAsString(null));
        else if ("sendY".equals(fieldName))
            instance.setSendY(jsonParser.getValueAsString(null));
        else if ("servicesIds".equals(fieldName))
            instance.setServicesIds(jsonParser.getValueAsString(null));
    }
    //endregion parse methods

    //region serialize methods

    public void serializeOrder(final OrderRequest instance, final JsonGenerator jsonGenerator, final boolean writeStartAndEnd) throws IOException
    {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd)
            jsonGenerator.writeStartObject();
        // Null properties are left out entirely, so reparsing the output never calls their
        // setters.
        if (instance.getCarAmounts() != null)
            jsonGenerator.writeStringField("carAmounts", instance.getCarAmounts());
        if (instance.getCarId() != null)
            jsonGenerator.writeStringField("carId", instance.getCarId());
        if (instance.getCouponId() != null)
            jsonGenerator.writeStringField("couponId", instance.getCouponId());
        if (instance.getCustAmounts() != null)
            jsonGenerator.writeStringField("custAmounts", instance.getCustAmounts());
        if (instance.getCustId() != null)
            jsonGenerator.writeStringField("custId", instance.getCustId());
        if (instance.getCustType() != null)
            jsonGenerator.writeStringField("custType", instance.getCustType());
        // A null list omits the key, while an empty list writes "deliveryList":[].
        final List<DeliveryInfo> collection_deliveryList = instance.getDeliveryList();
        if (collection_deliveryList != null)
        {
            jsonGenerator.writeFieldName("deliveryList");
            jsonGenerator.writeStartArray();
            // Null entries are skipped, so a list [a, null, b] is written as two objects and comes
            // back one element shorter.
            for (DeliveryInfo collectionItem_deliveryList : collection_deliveryList)
                if (collectionItem_deliveryList != null)
                    JsonMapperLoaderImpl.deliveryInfoMapper.writeObject(collectionItem_deliveryList, jsonGenerator, true);
            jsonGenerator.writeEndArray();
        }
        if (instance.getOrderAmounts() != null)
            jsonGenerator.writeStringField("orderAmounts", instance.getOrderAmounts());
        if (instance.getPayType() != null)
            jsonGenerator.writeStringField("payType", instance.getPayType());
        if (instance.getPlanSendDate() != null)
            jsonGenerator.writeStringField("planSendDate", instance.getPlanSendDate());
        final List<ProductPriceItem> collection_plist = instance.getPlist();
        if (collection_plist != null)
        {
            jsonGenerator.writeFieldName("plist");
            jsonGenerator.writeStartArray();
            // Null entries are dropped here too; true gives each item its own braces.
            for (ProductPriceItem collectionItem_plist : collection_plist)
                if (collectionItem_plist != null)
                    JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(collectionItem_plist, jsonGenerator, true);
            jsonGenerator.writeEndArray();
        }
        if (instance.getPreType() != null)
            jsonGenerator.writeStringField("preType", instance.getPreType());
        if (instance.getProductType() != null)
            jsonGenerator.writeStringField("productType", instance.getProductType());
        if (instance.getRemarks() != null)
            jsonGenerator.writeStringField("remarks", instance.getRemarks());
        if (instance.getSendAddress() != null)
            jsonGenerator.writeStringField("sendAddress", instance.getSendAddress());
        if (instance.getSendCity() != null)
            jsonGenerator.writeStringField("sendCity", instance.getSendCity());
        if (instance.getSendName() != null)
            jsonGenerator.writeStringField("sendName", instance.getSendName());
        if (instance.getSendTel() != null)
            jsonGenerator.writeStringField("sendTel", instance.getSendTel());
        if (instance.getSendX() != null)
            jsonGenerator.writeStringField("sendX", instance.getSendX());
        if (instance.getSendY() != null)
            jsonGenerator.writeStringField("sendY", instance.getSendY());
        if (instance.getServicesIds() != null)
            jsonGenerator.writeStringField("servicesIds", instance.getServicesIds());
        // Closes the object only when this call opened it, keeping the braces balanced for either
        // value of writeStartAndEnd.
        if (writeStartAndEnd)
            jsonGenerator.writeEndObject();
    }
    //endregion serialize methods

    public void init()
    {

    }
}
