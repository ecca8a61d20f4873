/*
 * Stand-in backend (stub server): same-day freight orders. 305009 lists the extra services,
 * 305011 checks that a picked point lies in a served region, 305012 finds a place by keyword,
 * 302018 prices a trip from a car package, 302010/302011/302012 place an order (one chosen driver,
 * the favourite drivers, all drivers), 302013 tells whether a driver took it, 302014 cancels it (answering with it),
 * 302030 sends it out again, and 302015/302029/302031 take the online payment. An order is a map
 * in Store.orders holding the params it was placed with plus orderId, userId, status ("01"
 * dispatching, "02" taken, "97" sent out again, "98" cancelled), payState ("01" unpaid, "02" paid),
 * submitDate (epoch ms) and the amounts in fen the server worked out from the seed's package and
 * the route length of the coordinates.
 */
package com.galdarix.rrs.mecv.stubserver;

import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SameDayOps {

    static final List<String> CODES = Arrays.asList("305009", "305011", "305012", "302018", "302010", "302011", "302012",
            "302013", "302014", "302015", "302029", "302030", "302031");

    private static final String SAME_DAY = "1";

    private final Store store;

    SameDayOps(Store store) {
        this.store = store;
    }

    Object call(String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("305009".equals(code)) return services();
        if ("305011".equals(code)) return fence(p);
        if ("305012".equals(code)) return place(p);
        if ("302018".equals(code)) return price(p);
        if ("302012".equals(code)) return submit(p, "01");
        if ("302011".equals(code)) return submit(p, "04");
        if ("302010".equals(code)) return submit(p, "05");
        if ("302013".equals(code)) return states(p);
        if ("302014".equals(code)) return cancel(p);
        if ("302015".equals(code)) return tradeNo(p);
        if ("302029".equals(code)) return verifyPayment(p);
        if ("302030".equals(code)) return dispatchAgain(p);
        if ("302031".equals(code)) return confirmPaid(p);
        return null;
    }

    private Object services() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> service : store.services) {
            list.add(new LinkedHashMap<String, Object>(service));
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", list);
        return reply;
    }

    /** "1" when every point's region is a region of the city that offers a service, else "0". */
    private Object fence(Map<String, Object> p) {
        Map<String, Object> city = store.city(Ops.get(p, "cityId"), null);
        boolean inside = city != null && !Ops.items(p, "coorList").isEmpty();
        for (Object item : Ops.items(p, "coorList")) {
            Map<?, ?> point = item instanceof Map ? (Map<?, ?>) item : null;
            Map<String, Object> region = city == null || point == null ? null : store.region(city, StubServer.str(point.get("regionId")));
            inside &= region != null && !String.valueOf(region.get("products")).isEmpty()
                    && Ops.number(StubServer.str(point.get("pointX"))) != null && Ops.number(StubServer.str(point.get("pointY"))) != null;
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("checkResult", inside ? "1" : "0");
        return reply;
    }

    /** The first known place of the city (and region, when given) whose name or address holds the keywords. */
    private Object place(Map<String, Object> p) throws Ops.Failure {
        String keywords = Ops.need(p, "keywords");
        String cityId = Ops.get(p, "cityId");
        String regionId = Ops.get(p, "regionId");
        for (SearchData.Poi poi : SearchData.pois()) {
            if (cityId != null && !poi.adcode.startsWith(cityId.substring(0, Math.min(4, cityId.length())))) continue;
            if (regionId != null && !regionId.isEmpty() && !regionId.equals(poi.adcode)) continue;
            if (poi.title.contains(keywords) || poi.address.contains(keywords) || keywords.contains(poi.title)) {
                Map<String, Object> reply = new LinkedHashMap<String, Object>();
                reply.put("pointX", String.valueOf(poi.point.getLongitude()));
                reply.put("pointY", String.valueOf(poi.point.getLatitude()));
                reply.put("regionId", poi.adcode);
                return reply;
            }
        }
        return null;
    }

    // Price

    private Object price(Map<String, Object> p) throws Ops.Failure {
        Double metres = Ops.number(Ops.need(p, "distance"));
        if (metres == null || metres < 0) throw new Ops.Failure("900001", "距离有误");
        Map<String, Object> rule = new LinkedHashMap<String, Object>(p);
        rule.put("addrPriceMin", Ops.get(p, "freeCount"));
        long[] amounts = amounts(rule, metres.longValue(), count(Ops.get(p, "deliveryCount")));
        long coupon = fen(Ops.get(p, "couponPrice"));
        return priceReply(amounts, coupon);
    }

    /**
     * {customer, driver} in fen: the start price covers the start distance (metres), each further
     * started kilometre costs the per-km price, and each receive address beyond addrPriceMin costs
     * the address price, up to its maximum.
     */
    private static long[] amounts(Map<String, Object> rule, long metres, long addresses) {
        long extra = Math.max(0, addresses - fen(Ops.get(rule, "addrPriceMin")));
        long cust = fen(Ops.get(rule, "cStartPrice")) + km(metres - fen(Ops.get(rule, "cStartMiles"))) * fen(Ops.get(rule, "cPerMilesPrice"))
                + Math.min(extra * fen(Ops.get(rule, "custAddPrice")), fen(Ops.get(rule, "custAddPriceMax")));
        long cars = fen(Ops.get(rule, "dStartPrice")) + km(metres - fen(Ops.get(rule, "dStartMiles"))) * fen(Ops.get(rule, "dPerMilesPrice"))
                + Math.min(extra * fen(Ops.get(rule, "carsAddPrice")), fen(Ops.get(rule, "carsAddPriceMax")));
        return new long[] {cust, cars};
    }

    private static Map<String, Object> priceReply(long[] amounts, long coupon) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("orderAmounts", String.valueOf(amounts[0]));
        reply.put("totalAmount", String.valueOf(Math.max(0, amounts[0] - coupon)));
        reply.put("carAmounts", String.valueOf(amounts[1]));
        reply.put("orderPrice", String.valueOf(amounts[0] / 100));
        return reply;
    }

    private static long km(long metres) {
        return metres <= 0 ? 0 : (metres + 999) / 1000;
    }

    // Orders

    @SuppressWarnings("unchecked")
    private Object submit(Map<String, Object> p, String takeType) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        String sendAddress = Ops.need(p, "sendAddress");
        Double sendX = Ops.number(Ops.get(p, "sendX"));
        Double sendY = Ops.number(Ops.get(p, "sendY"));
        if (sendX == null || sendY == null) throw new Ops.Failure("900001", "请填写发货地址");
        List<?> deliveries = Ops.items(p, "deliveryList");
        if (deliveries.isEmpty()) throw new Ops.Failure("900001", "请填写收货地址");
        for (Object delivery : deliveries) {
            Map<String, Object> entry = delivery instanceof Map ? (Map<String, Object>) delivery : null;
            if (entry == null || Ops.get(entry, "deliveryAddress") == null || Ops.number(Ops.get(entry, "deliveryX")) == null
                    || Ops.number(Ops.get(entry, "deliveryY")) == null) {
                throw new Ops.Failure("900001", "请填写收货地址");
            }
        }
        String goods = Ops.need(p, "goodsDesc");
        if (goods.length() > 100) throw new Ops.Failure("900001", "物品信息描述过长");
        Map<String, Object> pkg = null;
        for (Map<String, Object> candidate : store.packages) {
            if (candidate.get("pId").equals(Ops.get(p, "carsPackageId")) && candidate.get("cityId").equals(Ops.get(p, "sendCity"))) pkg = candidate;
        }
        if (pkg == null) throw new Ops.Failure("200101", "未配置产品包，不能发货");
        Map<String, Object> city = store.city(Ops.get(p, "sendCity"), null);
        String regionId = Ops.get(p, "regionId");
        Map<String, Object> region = regionId == null || regionId.isEmpty() ? null : store.region(city, regionId);
        if (!Store.offers(region != null ? region.get("products") : city.get("products"), SAME_DAY)) {
            throw new Ops.Failure("200102", "已选地址所在区域未开通此业务");
        }
        String carId = Ops.get(p, "carId");
        if ("05".equals(takeType)) {
            Map<String, Object> driver = store.driver(carId);
            if (driver == null || !Boolean.TRUE.equals(driver.get("certified")) || !Store.offers(driver.get("products"), SAME_DAY)) throw new Ops.Failure("200202", "该司机暂不能接单");
        } else {
            carId = null;
        }
        if ("04".equals(takeType) && user.favouriteDrivers.isEmpty()) throw new Ops.Failure("200201", "无常用司机，请添加常用司机");

        long metres = Ops.route(sendX, sendY, deliveries);
        long[] amounts = amounts(pkg, metres, deliveries.size());
        long discount = Ops.redeem(user, Ops.get(p, "couponId"), amounts[0]);

        Map<String, Object> order = Ops.placeOrder(store, p, user, "01", takeType, metres, amounts, discount, sendAddress);
        order.put("carId", carId);
        order.put("carType", pkg.get("pName"));
        return carOrder(order);
    }

    /** The CarOrder keys of an order. */
    private static Map<String, Object> carOrder(Map<String, Object> order) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        for (String key : new String[] {"orderId", "submitDate", "custAmounts", "takeType", "carId", "productType", "sendX", "sendY"}) {
            if (order.get(key) != null) reply.put(key, StubServer.str(order.get(key)));
        }
        return reply;
    }

    /** state "1" while no driver has taken the order, else its status. */
    private Object states(Map<String, Object> p) throws Ops.Failure {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (String orderId : Ops.need(p, "orderIds").split(",")) {
            Map<String, Object> order = store.orders.get(orderId.trim());
            if (order == null) continue;
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("orderId", order.get("orderId"));
            item.put("state", "01".equals(order.get("status")) ? "1" : StubServer.str(order.get("status")));
            list.add(item);
        }
        return list;
    }

    private Object cancel(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = owned(p);
        if ("98".equals(order.get("status"))) throw new Ops.Failure("200901", "订单已取消");
        if (!Arrays.asList("00", "01", "02", "03", "80").contains(StubServer.str(order.get("status")))) {
            throw new Ops.Failure("200906", "订单当前状态不能取消");
        }
        order.put("status", "98");
        order.put("cancelTime", Store.now());
        if ("02".equals(order.get("payState"))) order.put("refund", order.get("custAmounts"));
        return carOrder(order);
    }

    /** The same trip placed again as a new order with a new 30-minute window; the old one closes as "97". */
    private Object dispatchAgain(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> old = owned(p);
        if ("98".equals(old.get("status"))) throw new Ops.Failure("200901", "订单已取消");
        if (!"01".equals(old.get("status"))) throw new Ops.Failure("200907", "订单已被接单");
        String takeType = Ops.get(p, "takeType") == null ? "01" : Ops.get(p, "takeType");
        if ("04".equals(takeType) && store.company(StubServer.str(old.get("custId"))).favouriteDrivers.isEmpty()) {
            throw new Ops.Failure("200201", "无常用司机，请添加常用司机");
        }
        Map<String, Object> order = new LinkedHashMap<String, Object>(old);
        String orderId = store.newOrderId();
        order.put("orderId", orderId);
        order.put("takeType", takeType);
        order.put("carId", "05".equals(takeType) ? old.get("carId") : null);
        order.put("submitDate", String.valueOf(System.currentTimeMillis()));
        order.put("createTime", Store.now());
        old.put("status", "97");
        store.orders.put(orderId, order);
        return carOrder(order);
    }

    // Online payment

    private Object tradeNo(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = owned(p);
        String tradeNo;
        if ("02".equals(order.get("payState"))) {
            tradeNo = "payOk";
        } else if (fen(StubServer.str(order.get("custAmounts"))) <= 0) {
            tradeNo = "AmountErr";
        } else if (!"01".equals(order.get("status"))) {
            tradeNo = "error";
        } else {
            tradeNo = "T" + order.get("orderId") + store.newId();
            order.put("tradeNo", tradeNo);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("tradeNo", tradeNo);
        return reply;
    }

    /** The app reports a finished payment of the order's trade; it is recorded as paid. */
    private Object verifyPayment(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = store.orders.get(Ops.need(p, "orderId"));
        if (order == null) throw new Ops.Failure("200902", "订单不存在");
        if (order.get("tradeNo") == null) throw new Ops.Failure("200802", "未找到支付交易");
        order.put("payState", "02");
        order.put("payTime", Store.now());
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("tradeNo", order.get("tradeNo"));
        return reply;
    }

    private Object confirmPaid(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = owned(p);
        if (!"02".equals(order.get("payState"))) throw new Ops.Failure("200803", "订单未支付");
        return null;
    }

    /** The push (305022) the app gets when an order moves on, e.g. when a driver takes it. */
    String push(String orderId) {
        Map<String, Object> order = store.orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("orderId", orderId);
        body.put("status", StubServer.str(order.get("status")));
        body.put("oType", StubServer.str(order.get("productType")));
        body.put("pushType", "80");
        body.put("userId", StubServer.str(order.get("userId")));
        body.put("createTime", StubServer.str(order.get("createTime")));
        body.put("title", "订单消息");
        body.put("msg", "02".equals(order.get("status")) ? "司机已接单" : "订单状态已更新");
        body.put("isOrder", "1");
        body.put("hasDriverInfo", order.get("carId") == null ? "0" : "1");
        Map<String, Object> header = new LinkedHashMap<String, Object>();
        header.put("transactionType", "305022");
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("header", header);
        message.put("body", body);
        return Json.write(message);
    }

    // Look-ups

    /** The order named by orderId, placed by the caller (custId or userId). */
    private Map<String, Object> owned(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = store.orders.get(Ops.need(p, "orderId"));
        if (order == null || !(order.get("custId") != null && order.get("custId").equals(Ops.get(p, "custId"))
                || order.get("userId") != null && order.get("userId").equals(Ops.get(p, "userId")))) {
            throw new Ops.Failure("200902", "订单不存在");
        }
        return order;
    }

    private static long count(String value) {
        Double number = Ops.number(value);
        return number == null ? 0 : number.longValue();
    }

    /** A whole number (fen, metres, a count) from its text; 0 when missing. */
    private static long fen(String value) {
        return count(value);
    }
}
