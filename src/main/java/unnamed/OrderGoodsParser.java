/*
 * Hand-written LoganSquare mapper for OrderGoods. parse reads one JSON object field by field
 * through parseOrderGoodsField, and serialize writes the non-null fields back out. The overridden
 * entry points cast the object and delegate to the typed methods.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

public final  class OrderGoodsParser extends JsonMapper {

        @Override
        public Object parse(JsonParser jsonParser) throws java.io.IOException {
          return parseInstance(jsonParser);
        }

        @Override
        public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
          parseOrderGoodsField((OrderGoods)instance, fieldName, jsonParser);
        }

        @Override
        public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
          serializeOrderGoods((OrderGoods)object, jsonGenerator, writeStartAndEnd);
        }

    /**
     * Works from the parser's current position; a parser that has not started yet is first
     * advanced onto its first token.
     */
    public OrderGoods parseInstance(JsonParser jsonParser) throws java.io.IOException {
          OrderGoods instance = new OrderGoods();
          if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
          }
          // Anything that is not an object, such as an array or a null, is skipped whole and gives
          // null rather than an empty OrderGoods.
          if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
          } else {
            // Each pass reads a field name, moves onto its value, stores it, then skips any nested
            // object or array so the loop lands back on a field name or on END_OBJECT.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
              String fieldName = jsonParser.getCurrentName();
              jsonParser.nextToken();
              parseOrderGoodsField(instance, fieldName, jsonParser);
              jsonParser.skipChildren();
            }
          }

          return instance;
        }

        /**
         * Names match exactly and case-sensitively, and unknown names are ignored;
         * getValueAsString turns scalars into text, so {"cCounts":3} stores "3", while null,
         * objects and arrays store null.
         */
        public void parseOrderGoodsField(OrderGoods instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
              if ("brand".equals(fieldName)) {
                instance.setBrand(jsonParser.getValueAsString(null));
              } else if ("cCounts".equals(fieldName)) {
                          instance.setCCounts(jsonParser.getValueAsString(null));

              } else if ("cName".equals(fieldName)) {
                instance.setCName(jsonParser.getValueAsString(null));

             } else if ("carsInsPrice".equals(fieldName)) {
                              instance.setCarsInsPrice(jsonParser.getValueAsString(null));
              } else if ("carsTraPrice".equals(fieldName)) {
                                instance.setCarsTraPrice(jsonParser.getValueAsString(null));
             } else if( "custInsPrice".equals(fieldName)){
                        instance.setCustInsPrice(jsonParser.getValueAsString(null));
              } else if ("custTraPrice".equals(fieldName)) {
                        instance.setCustTraPrice(jsonParser.getValueAsString(null));
            } else if ("item".equals(fieldName)) {
                            instance.setItem(jsonParser.getValueAsString(null));

           } else if ("itemName".equals(fieldName)) {
                           instance.setItemName(jsonParser.getValueAsString(null));

           } else if ("product".equals(fieldName)) {
                            instance.setProduct(jsonParser.getValueAsString(null));

              }
                }
       /**
        * Null fields are left out rather than written as JSON null; writeStartAndEnd lets a caller
        * write the braces itself and embed these fields in a larger object.
        */
       public void serializeOrderGoods(OrderGoods object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
          if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
          }

      // Fields come out in a fixed order, starting with brand and ending with product.
      if (object.getBrand() != null) {
            jsonGenerator.writeStringField("brand", object.getBrand());
          }
	      if (object.getCCounts() != null) {
            jsonGenerator.writeStringField("cCounts", object.getCCounts());
          }
	       if (object.getCName() != null) {
            jsonGenerator.writeStringField("cName", object.getCName());
          }
	        if (object.getCarsInsPrice() != null) {
            jsonGenerator.writeStringField("carsInsPrice", object.getCarsInsPrice());
          }
	         if (object.getCarsTraPrice() != null) {
            jsonGenerator.writeStringField("carsTraPrice", object.getCarsTraPrice());
          }
	        if (object.getCustInsPrice() != null) {
            jsonGenerator.writeStringField("custInsPrice", object.getCustInsPrice());
          }
	         if (object.getCustTraPrice() != null) {
            jsonGenerator.writeStringField("custTraPrice", object.getCustTraPrice());
          }
	         if (object.getItem() != null) {
            jsonGenerator.writeStringField("item", object.getItem());
          }
	         if (object.getItemName() != null) {
            jsonGenerator.writeStringField("itemName", object.getItemName());
          }
	        if (object.getProduct() != null) {
            jsonGenerator.writeStringField("product", object.getProduct());
          }


          if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
          }
        }

            /**
             * Does nothing; the mapper keeps no state between calls.
             */
            public void reset() {

                    }


}
