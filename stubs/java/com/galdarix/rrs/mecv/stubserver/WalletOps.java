/*
 * Stand-in backend (stub server): the operations of the wallet, coupons, points, invitation and
 * activity messages. The wallet's ledger and the points are kept per user (Store.User trades and
 * points); the balance is what the ledger adds up to. The records that the seed's "wallet" key holds
 * for a seeded account are added when the store is made (seedRecords); no operation here moves money
 * or earns points.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WalletOps {

    static final List<String> CODES = Arrays.asList("303006", "303008", "303010", "302028", "303011", "303002", "301009");

    private WalletOps() {
    }

    static Object call(Store store, String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("303006".equals(code)) return balance(store, p);
        if ("303008".equals(code)) return trades(store, p);
        if ("303010".equals(code)) return coupons(store, p);
        if ("302028".equals(code)) return orderCoupons(store, p);
        if ("303011".equals(code)) return points(store, p);
        if ("303002".equals(code)) return messages(store, p, fileBase);
        return invitation(store, p);
    }

    // Records

    /**
     * Adds one of the seed's wallet movements: remarks "01" appliance order, "02" same-day freight
     * order, "03" top-up; income true for money in; amount in fen.
     */
    private static void recordTrade(Store store, Store.User user, String remarks, boolean income, long fen, Object time) {
        Map<String, Object> trade = new LinkedHashMap<String, Object>();
        trade.put("custId", user.companyId);
        trade.put("consumeType", income ? "I" : "O");
        trade.put("fen", fen);
        trade.put("consumeAmounts", yuan(fen));
        trade.put("accountsRemarks", remarks);
        trade.put("accountsSn", "T" + store.newId());
        trade.put("gmtCreate", time);
        user.trades.add(trade);
    }

    /** Adds one of the seed's points movements: gained true for points earned. */
    private static void recordPoints(Store store, Store.User user, String desc, boolean gained, long points, Object time) {
        Map<String, Object> record = new LinkedHashMap<String, Object>();
        record.put("pointsDesc", desc);
        record.put("consumeType", gained ? "I" : "O");
        record.put("consumePonits", String.valueOf(points));
        record.put("pointsType", gained ? "01" : "02");
        record.put("pointsSn", "P" + store.newId());
        record.put("gmtCreate", time);
        user.points.add(record);
    }

    /** The seed's "wallet" key: per phone, the account's earlier trades and points, and used coupons. */
    static void seedRecords(Store store) {
        Map<String, Object> wallet = Store.map(store.seed, "wallet");
        for (Map.Entry<String, Object> entry : wallet.entrySet()) {
            Store.User user = store.usersByPhone.get(entry.getKey());
            if (user == null || !(entry.getValue() instanceof Map)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> records = (Map<String, Object>) entry.getValue();
            for (Map<String, Object> t : Store.list(records, "trades")) {
                recordTrade(store, user, String.valueOf(t.get("remarks")), "I".equals(t.get("type")), ((Number) t.get("fen")).longValue(), t.get("time"));
            }
            for (Map<String, Object> r : Store.list(records, "points")) {
                recordPoints(store, user, String.valueOf(r.get("desc")), "I".equals(r.get("type")), ((Number) r.get("points")).longValue(), r.get("time"));
            }
            Object used = records.get("usedCoupons");
            for (int i = 0; used instanceof Number && i < ((Number) used).intValue() && i < user.coupons.size(); i++) {
                user.coupons.get(i).put("state", "02");
            }
        }
    }

    // Wallet

    private static Object balance(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "cId"));
        long fen = 0;
        for (Map<String, Object> trade : user.trades) {
            long amount = ((Number) trade.get("fen")).longValue();
            fen += "I".equals(trade.get("consumeType")) ? amount : -amount;
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("name", yuan(fen));
        return reply;
    }

    private static Object trades(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> trade : Ops.page(newestFirst(user.trades), p)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>(trade);
            item.remove("fen");
            list.add(item);
        }
        return Ops.paged("list", list, p);
    }

    // Points

    private static Object points(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        long total = 0;
        for (Map<String, Object> record : user.points) {
            long points = Long.parseLong(String.valueOf(record.get("consumePonits")));
            total += "I".equals(record.get("consumeType")) ? points : -points;
        }
        Map<String, Object> reply = Ops.paged("list", Ops.page(newestFirst(user.points), p), p);
        reply.put("count", String.valueOf(total));
        return reply;
    }

    // Coupons

    private static Object coupons(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        int unused = 0;
        long unusedFen = 0;
        for (Map<String, Object> coupon : user.coupons) {
            if ("01".equals(coupon.get("state"))) {
                unused++;
                unusedFen += Long.parseLong(String.valueOf(coupon.get("couponAmounts")));
            }
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> coupon : Ops.page(user.coupons, p)) {
            Map<String, Object> item = couponKeys(coupon);
            item.put("cityName", coupon.get("cityName"));
            item.put("stateDesc", "01".equals(coupon.get("state")) ? "未使用" : "02".equals(coupon.get("state")) ? "已使用" : "已赠与");
            List<Map<String, Object>> products = new ArrayList<Map<String, Object>>();
            Map<String, Object> product = new LinkedHashMap<String, Object>();
            product.put("payType", coupon.get("productType"));
            product.put("payDesc", "08".equals(coupon.get("productType")) ? "家电送装" : "日内达");
            products.add(product);
            item.put("productNames", products);
            list.add(item);
        }
        Map<String, Object> reply = Ops.paged("couponList", list, p);
        reply.put("count", String.valueOf(user.coupons.size()));
        reply.put("couponCount", String.valueOf(unused));
        reply.put("couponAmount", String.valueOf(unusedFen));
        return reply;
    }

    /**
     * The company's coupons usable for an order: unused, in force, for the order's product and
     * pay type, and with the order price reaching the coupon's minimum ("满30元可用"). "OPT02" when
     * the order's city is not served.
     */
    private static Object orderCoupons(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        Map<String, Object> city = store.city(Ops.get(p, "cityId"), null);
        Double price = Ops.number(Ops.get(p, "orderPrice"));
        String productType = Ops.get(p, "productType");
        String payType = Ops.get(p, "payType");
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> coupon : city == null ? Collections.<Map<String, Object>>emptyList() : user.coupons) {
            if (!"01".equals(coupon.get("state"))) continue;
            if (String.valueOf(coupon.get("endDate")).compareTo(today) < 0) continue;
            if (productType != null && !productType.equals(coupon.get("productType"))) continue;
            Object couponPay = coupon.get("payType");
            if (payType != null && !"00".equals(couponPay) && !payType.equals(couponPay)) continue;
            Object cityName = coupon.get("cityName");
            if (!"全国".equals(cityName) && !city.get("cityName").equals(cityName)) continue;
            if (price == null || price < minimum(coupon)) continue;
            list.add(couponKeys(coupon));
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("code", city == null ? "OPT02" : "OPT01");
        reply.put("list", list);
        return reply;
    }

    private static Map<String, Object> couponKeys(Map<String, Object> coupon) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        for (String key : new String[] {"couponId", "couponName", "couponAmounts", "endDate", "payType", "state", "usingConditions"}) {
            item.put(key, coupon.get(key));
        }
        return item;
    }

    private static final Pattern MINIMUM = Pattern.compile("满(\\d+)元");

    /** The order price in fen a coupon needs, from its condition text; 0 when it names none. */
    private static long minimum(Map<String, Object> coupon) {
        Matcher m = MINIMUM.matcher(String.valueOf(coupon.get("usingConditions")));
        return m.find() ? Long.parseLong(m.group(1)) * 100 : 0;
    }

    // Messages and invitation

    /** Activities of the city (or of every city) in force now, newest first. */
    private static Object messages(Store store, Map<String, Object> p, String fileBase) {
        String cityId = Ops.get(p, "cityId");
        String now = Store.now();
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> message : store.messages) {
            Object city = message.get("cityId");
            if (city != null && !"".equals(city) && !city.equals(cityId)) continue;
            if (String.valueOf(message.get("startTime")).compareTo(now) > 0 || String.valueOf(message.get("endTime")).compareTo(now) < 0) continue;
            found.add(message);
        }
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return String.valueOf(b.get("startTime")).compareTo(String.valueOf(a.get("startTime")));
            }
        });
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> message : Ops.page(found, p)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>(message);
            item.put("imageUrl", Ops.absolute(message.get("imageUrl"), fileBase));
            item.put("linkUrl", Ops.absolute(message.get("linkUrl"), fileBase));
            list.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", list);
        return reply;
    }

    /** The invitation of the seed's "invitation" key, its text carrying the user's invite code. */
    private static Object invitation(Store store, Map<String, Object> p) throws Ops.Failure {
        Store.User user = store.usersById.get(Ops.get(p, "userId"));
        if (user == null) throw new Ops.Failure("100101", "用户不存在");
        Map<String, Object> invitation = Store.map(store.seed, "invitation");
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("title", invitation.get("title"));
        reply.put("description", String.format(String.valueOf(invitation.get("text")), user.profile.get("inviCode")));
        return reply;
    }

    // Helpers

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        List<Map<String, Object>> sorted = new ArrayList<Map<String, Object>>(records);
        Collections.reverse(sorted);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return String.valueOf(b.get("gmtCreate")).compareTo(String.valueOf(a.get("gmtCreate")));
            }
        });
        return sorted;
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }
}
