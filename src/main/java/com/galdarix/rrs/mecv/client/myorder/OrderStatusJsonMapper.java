/*
 * Reads and writes OrderExtras as a flat JSON object with the string fields orderId, orderStatus
 * and payStatus. The untyped JsonMapper overrides cast their arguments and pass them to the typed
 * methods. Parsing walks one object token by token and hands each field to parseField. Writing
 * emits only the non-null fields.
 */
package com.galdarix.rrs.mecv.client.myorder;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * LoganSquare mapper for OrderExtras.
 */
public final class OrderStatusJsonMapper extends JsonMapper  {

  @Override
  public Object parse(JsonParser jp) throws IOException {
    return parseOrderStatus(jp);
  }
  
  @Override
  public void parseField(Object objectInstance, String fieldName, JsonParser jp) throws IOException {
    parseField((OrderExtras) objectInstance, fieldName, jp);
  }
  
  @Override
  public void serialize(Object object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    writeOrderStatus((OrderExtras) object, jgen, writeStartAndEnd);
  }
  

  public OrderExtras parseOrderStatus(JsonParser jp) throws IOException {
    OrderExtras instance = new OrderExtras();
    // A fresh parser has no current token yet, so it is advanced once onto the first one.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as null or an array, is skipped whole and yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After parseField, skipChildren steps over an object or array value in one go, so an
      // unknown nested field does not derail the loop; on scalars it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(OrderExtras instance, String fieldName, JsonParser jp) throws IOException {
    if ("orderId".equals(fieldName)) {
      // getValueAsString turns scalars into text, so 3 becomes "3", and gives null for objects or
      // arrays. Unknown field names are ignored.
      instance.setOrderId(jp.getValueAsString(null));
    } else if ("orderStatus".equals(fieldName)) {
      instance.setOrderStatus(jp.getValueAsString(null));
    } else if ("payStatus".equals(fieldName)) {
      instance.setPayStatus(jp.getValueAsString(null));
    }
  }


  public void writeOrderStatus(OrderExtras instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Passing false writes just the fields, for a caller that has already opened the enclosing
    // object.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (instance.getOrderId() != null) {
      jgen.writeStringField("orderId", instance.getOrderId());
    }
    if (instance.getOrderStatus() != null) {
      jgen.writeStringField("orderStatus", instance.getOrderStatus());
    }
    if (instance.getPayStatus() != null) {
      jgen.writeStringField("payStatus", instance.getPayStatus());
    }
    
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
  
  /**
   * The mapper holds no state, so there is nothing to reset.
   */
  public void reset() {
  }

}
