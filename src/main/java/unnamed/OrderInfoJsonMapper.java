package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps OrderInfo: its fields under their own names, and the product list under "plist".
 */
public final class OrderInfoJsonMapper extends JsonMapper<OrderInfo> {

    @Override
    public OrderInfo parse(JsonParser jsonParser) throws IOException {
        OrderInfo instance = new OrderInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(OrderInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("shopName".equals(fieldName)) {
            instance.setShopName(jsonParser.getValueAsString(null));
        } else if ("shopId".equals(fieldName)) {
            instance.setShopId(jsonParser.getValueAsString(null));
        } else if ("orderTime".equals(fieldName)) {
            instance.setOrderTime(jsonParser.getValueAsString(null));
        } else if ("remark".equals(fieldName)) {
            instance.setRemark(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("userId".equals(fieldName)) {
            instance.setUserId(jsonParser.getValueAsString(null));
        } else if ("address".equals(fieldName)) {
            instance.setAddress(jsonParser.getValueAsString(null));
        } else if ("phone".equals(fieldName)) {
            instance.setPhone(jsonParser.getValueAsString(null));
        } else if ("totalPrice".equals(fieldName)) {
            instance.setTotalPrice(jsonParser.getValueAsString(null));
        } else if ("payType".equals(fieldName)) {
            instance.setPayType(jsonParser.getValueAsString(null));
        } else if ("plist".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ProductPriceItem> collection = new ArrayList<ProductPriceItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser));
                }
                instance.setProductList(collection);
            } else {
                instance.setProductList(null);
            }
        }
    }

    @Override
    public void serialize(OrderInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getShopName() != null) {
            jsonGenerator.writeStringField("shopName", object.getShopName());
        }
        if (object.getShopId() != null) {
            jsonGenerator.writeStringField("shopId", object.getShopId());
        }
        if (object.getOrderTime() != null) {
            jsonGenerator.writeStringField("orderTime", object.getOrderTime());
        }
        if (object.getRemark() != null) {
            jsonGenerator.writeStringField("remark", object.getRemark());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if (object.getUserId() != null) {
            jsonGenerator.writeStringField("userId", object.getUserId());
        }
        if (object.getAddress() != null) {
            jsonGenerator.writeStringField("address", object.getAddress());
        }
        if (object.getPhone() != null) {
            jsonGenerator.writeStringField("phone", object.getPhone());
        }
        if (object.getTotalPrice() != null) {
            jsonGenerator.writeStringField("totalPrice", object.getTotalPrice());
        }
        if (object.getPayType() != null) {
            jsonGenerator.writeStringField("payType", object.getPayType());
        }
        List<ProductPriceItem> productList = object.getProductList();
        if (productList != null) {
            jsonGenerator.writeFieldName("plist");
            jsonGenerator.writeStartArray();
            for (ProductPriceItem element : productList) {
                if (element != null) {
                    JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
