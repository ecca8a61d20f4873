/*
 * Stand-in backend (stub server): the shipper's placed orders as the "my orders" screens see them.
 * 302001 waiting, 302022 in progress and 302002 finished (paged) list the user's orders by status;
 * 302003/302005/302006/302008 give one order's detail, 302004 its points for the map and 305023
 * the driver's track; 302032 stores the shipper's rating of the driver of a finished order and
 * 303004 sums up the ratings drivers gave the shipper. Orders are the maps in Store.orders, holding
 * the params of the order that created them (sendX, deliveryList, payType, ...). What a driver app
 * does (accept, move the order on, rate the shipper) comes in through moveOrder and rateShipper.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MyOrderOps {

    static final List<String> CODES = Arrays.asList("302001", "302022", "302002", "302003", "302005", "302006", "302008",
            "302004", "305023", "302032", "303004");

    private static final String[] LIST_KEYS = {"orderId", "status", "pType", "payType", "payState", "createTime", "submitDate",
            "orderTotalPrice", "deliveryAddress", "deliveryPeople", "deliveryMobile", "deliveryHeaderUrl",
            "carName", "carNum", "carType", "carHeaderUrl"};

    private final Store store;

    MyOrderOps(Store store) {
        this.store = store;
    }

    /** The reply body of one of the CODES. */
    Object call(String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("302001".equals(code)) return waiting(p, fileBase);
        if ("302022".equals(code)) return inProgress(p, fileBase);
        if ("302002".equals(code)) return finished(p, fileBase);
        if ("302003".equals(code) || "302005".equals(code) || "302006".equals(code) || "302008".equals(code)) return detail(p, fileBase);
        if ("302004".equals(code)) return mapPoints(p);
        if ("305023".equals(code)) return trackOf(p);
        if ("302032".equals(code)) return judge(p);
        if ("303004".equals(code)) return receivedScores(p);
        return null;
    }

    // Lists

    private Object waiting(Map<String, Object> p, String fileBase) throws Ops.Failure {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> order : ordersOf(user(p))) {
            if (stage(order) != 0) continue;
            Map<String, Object> item = summary(order, fileBase);
            item.put("remark", order.get("sendX"));
            item.put("amount", order.get("sendY"));
            if (order.get("carId") != null) item.put("time", order.get("carId"));
            item.put("title", order.get("takeType"));
            item.put("trade", receivers(order, false));
            list.add(item);
        }
        return page(list, list.size(), "1");
    }

    private Object inProgress(Map<String, Object> p, String fileBase) throws Ops.Failure {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> order : ordersOf(user(p))) {
            if (stage(order) != 1) continue;
            Map<String, Object> item = summary(order, fileBase);
            List<Map<String, Object>> trade = new ArrayList<Map<String, Object>>();
            int i = 0;
            for (Map<String, Object> delivery : deliveries(order)) {
                Map<String, Object> point = new LinkedHashMap<String, Object>();
                point.put("code", tradeId(order, i++));
                point.put("name", delivery.get("deliveryCust"));
                point.put("value", delivery.get("deliveryAddress"));
                point.put("remark", delivery.get("deliveryTel"));
                trade.add(point);
            }
            item.put("trade", trade);
            list.add(item);
        }
        return page(list, list.size(), "1");
    }

    private Object finished(Map<String, Object> p, String fileBase) throws Ops.Failure {
        int size = positive(Ops.get(p, "pageAmount"), 10);
        int pageNo = positive(Ops.get(p, "pageNo"), 1);
        List<Map<String, Object>> done = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> order : ordersOf(user(p))) {
            if (stage(order) == 2) done.add(order);
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = (pageNo - 1) * size; i < done.size() && i < pageNo * size; i++) {
            Map<String, Object> item = summary(done.get(i), fileBase);
            item.put("isScores", "1".equals(done.get(i).get("isScores")) ? "1" : "0");
            item.put("trade", receivers(done.get(i), false));
            list.add(item);
        }
        return page(list, done.size(), String.valueOf(pageNo));
    }

    /** 0 waiting for a driver (or for payment), 1 on its way, 2 finished or cancelled. */
    private static int stage(Map<String, Object> order) {
        int status = status(order);
        if (status <= 1 || status == 3 || status == 80) return 0;
        if (status < 8 || status == 10) return 1;
        return 2;
    }

    private static Map<String, Object> page(List<Map<String, Object>> list, int total, String pageNo) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", list);
        reply.put("pageNo", pageNo);
        reply.put("total", String.valueOf(total));
        reply.put("resCode", StubServer.OK);
        reply.put("message", "成功");
        return reply;
    }

    /** The keys every list item and the detail share (the order summary). */
    private Map<String, Object> summary(Map<String, Object> order, String fileBase) {
        Map<String, Object> driver = driver(order);
        Object[] values = {order.get("orderId"), order.get("status"), productType(order), payType(order), payState(order),
                text(order.get("createTime")), time(order.get("submitDate")), text(order.get("orderAmounts")),
                order.get("sendAddress"), order.get("sendName"), order.get("sendTel"), "",
                driver == null ? null : driver.get("dName"), driver == null ? null : driver.get("cNum"),
                driver == null ? order.get("carType") : driver.get("carType"),
                driver == null ? null : Ops.absolute(driver.get("dHPath"), fileBase)};
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        for (int i = 0; i < LIST_KEYS.length; i++) {
            if (values[i] != null) item.put(LIST_KEYS[i], String.valueOf(values[i]));
        }
        return item;
    }

    /** The delivery points in the receive* keys of the list items (fetchTime, tradeId, ...). */
    private List<Map<String, Object>> receivers(Map<String, Object> order, boolean full) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int i = 0;
        for (Map<String, Object> delivery : deliveries(order)) {
            Map<String, Object> point = new LinkedHashMap<String, Object>();
            point.put("tradeId", tradeId(order, i++));
            point.put("receiveAddress", text(delivery.get("deliveryAddress")));
            point.put("fetchTime", time(order.get("planSendDate")));
            if (full) {
                point.put("receiveName", text(delivery.get("deliveryCust")));
                point.put("receiveMobile", text(delivery.get("deliveryTel")));
                point.put("receiveDetailAddress", text(delivery.get("deliveryDetailAddress")));
                point.put("receiveAddressNumber", text(delivery.get("deliveryAddressNumber")));
                point.put("receiveX", StubServer.str(delivery.get("deliveryX")));
                point.put("receiveY", StubServer.str(delivery.get("deliveryY")));
                point.put("tradePrice", text(delivery.get("orderAmount")));
                point.put("tradeStatus", String.valueOf(order.get("status")));
                point.put("resOrderGoodses", goods(delivery));
            }
            list.add(point);
        }
        return list;
    }

    /** The appliances of a delivery point (its plist), named from the seed's catalogue. */
    private List<Map<String, Object>> goods(Map<String, Object> delivery) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Object entry : Ops.items(delivery, "plist")) {
            Map<?, ?> item = (Map<?, ?>) entry;
            Map<String, Object> goods = new LinkedHashMap<String, Object>();
            goods.put("brand", catalogueName("brands", "brandId", item.get("brandId"), "brandName"));
            goods.put("product", catalogueName("products", "productId", item.get("productId"), "productName"));
            for (String key : new String[] {"itemName", "cName", "cCounts", "custInsPrice", "custTraPrice", "carsInsPrice", "carsTraPrice"}) {
                goods.put(key, text(item.get(key)));
            }
            goods.put("item", text(item.get("itemId")));
            list.add(goods);
        }
        return list;
    }

    private String catalogueName(String part, String idKey, Object id, String nameKey) {
        for (Map<String, Object> entry : Store.list(store.appliances, part)) {
            if (entry.get(idKey).equals(id)) return text(entry.get(nameKey));
        }
        return "";
    }

    // Detail, map and track

    private Object detail(Map<String, Object> p, String fileBase) throws Ops.Failure {
        Map<String, Object> order = order(p);
        Map<String, Object> driver = driver(order);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("orderId", order.get("orderId"));
        reply.put("status", order.get("status"));
        reply.put("orderType", productType(order));
        reply.put("payType", payType(order));
        reply.put("payState", payState(order));
        reply.put("createTime", text(order.get("createTime")));
        reply.put("submitDate", time(order.get("submitDate")));
        reply.put("receiveType", text(order.get("takeType")));
        reply.put("deliveryAddress", text(order.get("sendAddress")));
        reply.put("deliveryDetailAddress", text(order.get("sendDetailAddress")));
        reply.put("deliveryAddressNumber", text(order.get("sendAddressNumber")));
        reply.put("deliveryX", StubServer.str(order.get("sendX")));
        reply.put("deliveryY", StubServer.str(order.get("sendY")));
        reply.put("deliveryPeople", text(order.get("sendName")));
        reply.put("deliveryMobile", text(order.get("sendTel")));
        reply.put("goodsDesc", text(order.get("goodsDesc")));
        reply.put("goodsAmount", text(order.get("goodsAmount")));
        reply.put("remarks", text(order.get("remarks")));
        reply.put("orderTotalDistance", text(order.get("distance")));
        String total = text(order.get("orderAmounts"));
        String paid = order.get("custAmounts") == null ? total : text(order.get("custAmounts"));
        reply.put("orderTotalPrice", total);
        reply.put("custAmounts", paid);
        reply.put("couponAmount", String.valueOf(Math.max(0, (long) amount(total) - (long) amount(paid))));
        reply.put("orderDriverPrice", text(order.get("carAmounts")));
        reply.put("carType", text(driver == null ? order.get("carType") : driver.get("carType")));
        if (driver != null) {
            reply.put("cId", driver.get("carId"));
            reply.put("carName", driver.get("dName"));
            reply.put("carNum", driver.get("cNum"));
            reply.put("driverTel", driver.get("dTel"));
            reply.put("CarStru", driver.get("cStruc"));
            reply.put("carHeaderUrl", Ops.absolute(driver.get("dHPath"), fileBase));
        }
        reply.put("isScores", "1".equals(order.get("isScores")) ? "1" : "0");
        if (order.get("score") != null) {
            reply.put("scores", order.get("score"));
            reply.put("appreContent", order.get("appreContent"));
        }
        reply.put("trade", receivers(order, true));
        reply.put("resCode", StubServer.OK);
        reply.put("message", "成功");
        return reply;
    }

    /** The pickup point, the driver's last position and the delivery points that have coordinates. */
    private Object mapPoints(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = order(p);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("orderId", order.get("orderId"));
        reply.put("status", order.get("status"));
        reply.put("pType", productType(order));
        reply.put("orderType", productType(order));
        reply.put("deliveryX", StubServer.str(order.get("sendX")));
        reply.put("deliveryY", StubServer.str(order.get("sendY")));
        List<double[]> track = track(order);
        if (!track.isEmpty()) {
            reply.put("carX", String.valueOf(track.get(track.size() - 1)[0]));
            reply.put("carY", String.valueOf(track.get(track.size() - 1)[1]));
        }
        List<Map<String, Object>> trade = new ArrayList<Map<String, Object>>();
        int i = 0;
        for (Map<String, Object> delivery : deliveries(order)) {
            String tradeId = tradeId(order, i++);
            if (Ops.number(StubServer.str(delivery.get("deliveryX"))) == null || Ops.number(StubServer.str(delivery.get("deliveryY"))) == null) continue;
            Map<String, Object> point = new LinkedHashMap<String, Object>();
            point.put("tradeId", tradeId);
            point.put("receiveName", text(delivery.get("deliveryCust")));
            point.put("receiveAddress", text(delivery.get("deliveryAddress")));
            point.put("receiveMobile", text(delivery.get("deliveryTel")));
            point.put("receiveX", StubServer.str(delivery.get("deliveryX")));
            point.put("receiveY", StubServer.str(delivery.get("deliveryY")));
            trade.add(point);
        }
        reply.put("trade", trade);
        return reply;
    }

    private Object trackOf(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = store.orders.get(Ops.need(p, "orderId"));
        if (order == null) throw new Ops.Failure("200902", "订单不存在");
        List<double[]> track = track(order);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (double[] point : track) {
            Map<String, Object> record = new LinkedHashMap<String, Object>();
            record.put("historyX", String.valueOf(point[0]));
            record.put("historyY", String.valueOf(point[1]));
            list.add(record);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("addressX", track.isEmpty() ? "0.0" : String.valueOf(track.get(track.size() - 1)[0]));
        reply.put("addressY", track.isEmpty() ? "0.0" : String.valueOf(track.get(track.size() - 1)[1]));
        reply.put("list", list);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static List<double[]> track(Map<String, Object> order) {
        Object track = order.get("track");
        return track instanceof List ? (List<double[]>) track : Collections.<double[]>emptyList();
    }

    // Ratings

    /** The shipper rates the driver of a finished order once: 1 to 5 stars and a comment. */
    private Object judge(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = order(p);
        int status = status(order);
        if (status < 8 || status > 15 || status == 10) throw new Ops.Failure("200904", "订单未完成，不能评价");
        if ("1".equals(order.get("isScores"))) throw new Ops.Failure("200903", "该订单已评价");
        Double score = Ops.number(Ops.need(p, "score"));
        if (score == null || score < 1 || score > 5 || score != Math.rint(score)) throw new Ops.Failure("900001", "评分应为1到5星");
        int stars = score.intValue();
        String comment = Ops.get(p, "sdesc") == null ? "" : Ops.get(p, "sdesc").trim();
        order.put("score", String.valueOf(stars));
        order.put("sdesc", comment);
        order.put("appreContent", stars >= 4 ? "1" : stars == 3 ? "2" : "3");
        order.put("isScores", "1");
        Map<String, Object> driver = driver(order);
        if (driver != null) {
            Map<String, Object> review = new LinkedHashMap<String, Object>();
            review.put("sdate", Store.now());
            review.put("sdesc", comment);
            review.put("score", String.valueOf(stars));
            Store.User user = owner(order);
            Object name = user == null ? null : user.profile.get("contact");
            review.put("custName", name == null ? "货主" : name);
            review.put("anFlag", "0");
            reviews(driver).add(0, review);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("orderId", order.get("orderId"));
        reply.put("isScores", "1");
        return reply;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> reviews(Map<String, Object> driver) {
        if (!(driver.get("reviews") instanceof List)) driver.put("reviews", new ArrayList<Map<String, Object>>());
        return (List<Map<String, Object>>) driver.get("reviews");
    }

    /** Average of the drivers' scores times ten, and how often each tag was given. */
    private Object receivedScores(Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.need(p, "custId"));
        int count = 0;
        double sum = 0;
        Map<String, Integer> tags = new LinkedHashMap<String, Integer>();
        for (Map<String, Object> order : ordersOf(user)) {
            if (order.get("driverScore") == null) continue;
            count++;
            sum += Double.parseDouble(String.valueOf(order.get("driverScore")));
            for (Object tag : (List<?>) order.get("driverTags")) {
                Integer n = tags.get(String.valueOf(tag));
                tags.put(String.valueOf(tag), n == null ? 1 : n + 1);
            }
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, Integer> tag : tags.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("content", tag.getKey());
            item.put("counts", String.valueOf(tag.getValue()));
            list.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("scores", String.valueOf(count == 0 ? 0 : Math.round(sum * 10 / count)));
        reply.put("list", list);
        return reply;
    }

    // What a driver app does

    /**
     * The driver's step on an order: "02" accepts it (the chosen driver, else the nearest one offering
     * the product), "04" sets out, "05" reaches the pickup, "06" carries the goods, "08" delivers them.
     * Each step adds the driver's position to the order's track.
     */
    void moveOrder(String orderId, String status) {
        Map<String, Object> order = store.orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (driver(order) == null) {
            Map<String, Object> driver = nearestDriver(order);
            if (driver == null) throw new IllegalStateException("no driver for order " + orderId);
            order.put("carId", driver.get("carId"));
        }
        Map<String, Object> driver = driver(order);
        double[] home = {((Number) driver.get("lng")).doubleValue(), ((Number) driver.get("lat")).doubleValue()};
        double[] pickup = point(order.get("sendX"), order.get("sendY"), home);
        List<Map<String, Object>> deliveries = deliveries(order);
        double[] first = deliveries.isEmpty() ? pickup : point(deliveries.get(0).get("deliveryX"), deliveries.get(0).get("deliveryY"), pickup);
        double[] last = deliveries.isEmpty() ? pickup : point(deliveries.get(deliveries.size() - 1).get("deliveryX"), deliveries.get(deliveries.size() - 1).get("deliveryY"), pickup);
        int step = Integer.parseInt(status);
        double[] at = step <= 2 ? home : step == 4 ? middle(home, pickup) : step == 5 ? pickup : step == 6 ? middle(pickup, first) : last;
        if (!(order.get("track") instanceof List)) order.put("track", new ArrayList<double[]>());
        track(order).add(at);
        order.put("status", status);
    }

    /** The driver of an order rates its shipper: 1 to 5 stars and the tags picked. */
    void rateShipper(String orderId, int stars, String... tags) {
        Map<String, Object> order = store.orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, tags);
        order.put("driverScore", String.valueOf(stars));
        order.put("driverTags", list);
    }

    private Map<String, Object> nearestDriver(Map<String, Object> order) {
        String product = productType(order).replaceFirst("^0", "");
        double[] pickup = point(order.get("sendX"), order.get("sendY"), null);
        Map<String, Object> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Map<String, Object> driver : store.drivers) {
            if (!Store.offers(driver.get("products"), product) || Boolean.FALSE.equals(driver.get("certified"))) continue;
            double distance = pickup == null ? 0 : Ops.distance(driver, pickup[0], pickup[1]);
            if (distance < bestDistance) {
                best = driver;
                bestDistance = distance;
            }
        }
        return best;
    }

    // Look-ups

    private Store.User user(Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.usersById.get(Ops.get(p, "userId"));
        if (user == null && Ops.get(p, "userTel") != null) user = store.usersByPhone.get(Ops.get(p, "userTel"));
        if (user == null) throw new Ops.Failure("100101", "用户不存在");
        return user;
    }

    /** The order named by orderId, which must be one of the caller's (userId, userTel or custId). */
    private Map<String, Object> order(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> order = store.orders.get(Ops.need(p, "orderId"));
        Store.User owner = order == null ? null : owner(order);
        boolean mine = owner != null && (owner.id.equals(Ops.get(p, "userId")) || owner.companyId.equals(Ops.get(p, "custId"))
                || (Ops.get(p, "userId") == null && owner.phone.equals(Ops.get(p, "userTel"))));
        if (!mine) throw new Ops.Failure("200902", "订单不存在");
        return order;
    }

    /** The user who placed the order: by its company id (custId), else its user id (userId or uId). */
    private Store.User owner(Map<String, Object> order) {
        Object userId = order.get("userId") != null ? order.get("userId") : order.get("uId");
        Store.User user = userId == null ? null : store.usersById.get(String.valueOf(userId));
        if (user == null) {
            for (Store.User candidate : store.usersById.values()) {
                if (candidate.companyId.equals(order.get("custId"))) return candidate;
            }
        }
        return user;
    }

    /** The user's orders, newest first. */
    private List<Map<String, Object>> ordersOf(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> order : store.orders.values()) {
            if (owner(order) == user) list.add(0, order);
        }
        return list;
    }

    private Map<String, Object> driver(Map<String, Object> order) {
        return store.driver(order.get("carId"));
    }

    private static List<Map<String, Object>> deliveries(Map<String, Object> order) {
        return Ops.items(order, "deliveryList");
    }

    private static String tradeId(Map<String, Object> order, int index) {
        return order.get("orderId") + "-" + (index + 1);
    }

    private static int status(Map<String, Object> order) {
        Double status = Ops.number(StubServer.str(order.get("status")));
        return status == null ? 1 : status.intValue();
    }

    private static String productType(Map<String, Object> order) {
        Object type = order.get("productType") != null ? order.get("productType") : order.get("pType");
        return type == null ? "01" : String.valueOf(type);
    }

    private static String payType(Map<String, Object> order) {
        return order.get("payType") == null ? "02" : String.valueOf(order.get("payType"));
    }

    /** 1 = not paid yet, which every order starts as until its payment is confirmed. */
    private static String payState(Map<String, Object> order) {
        return order.get("payState") == null ? "1" : String.valueOf(order.get("payState"));
    }

    private static String text(Object value) {
        return value == null ? "" : StubServer.str(value);
    }

    /** Epoch milliseconds become "yyyy-MM-dd HH:mm:ss", as the screens parse them; other text stays. */
    private static String time(Object value) {
        String text = text(value);
        return text.matches("\\d{10,}") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(text))) : text;
    }

    private static double amount(String value) {
        Double number = Ops.number(value);
        return number == null ? 0 : number;
    }

    private static int positive(String value, int fallback) {
        Double number = Ops.number(value);
        return number == null || number < 1 ? fallback : number.intValue();
    }

    private static double[] point(Object lng, Object lat, double[] fallback) {
        Double x = Ops.number(StubServer.str(lng));
        Double y = Ops.number(StubServer.str(lat));
        return x == null || y == null ? fallback : new double[] {x, y};
    }

    private static double[] middle(double[] a, double[] b) {
        return new double[] {(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
    }
}
