/*
 * Stand-in backend (stub server): the home-appliance delivery and installation operations. The
 * catalogue (brands, products, sizes with their prices) comes from the seed's "appliances" and the
 * distance fee from "applianceFees"; an order body (302019/302020/302021) is priced here from that
 * catalogue and the route, and stored with the other orders.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeAppsOps {

    static final List<String> CODES = Arrays.asList("302023", "302024", "302025", "302026", "302017", "302019",
            "302020", "302021");

    /** The product code of appliance delivery in the city, region and driver "products" lists. */
    private static final String APPLIANCES = "8";

    private final Store store;

    HomeAppsOps(Store store) {
        this.store = store;
    }

    /** The reply body of one of the CODES. */
    Object call(String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("302023".equals(code)) return brands(p);
        if ("302024".equals(code)) return catalogue(p, "products", "brandId");
        if ("302025".equals(code)) return catalogue(p, "prices", "productId");
        if ("302026".equals(code)) return routeLength(p);
        if ("302017".equals(code)) return distanceFee(p);
        if ("302019".equals(code)) return submit(p, "05");
        if ("302020".equals(code)) return submit(p, "04");
        if ("302021".equals(code)) return submit(p, "01");
        return null;
    }

    /** Whether the city (and the region, when one is given) and the driver, when given, offer it. */
    private boolean served(Map<String, Object> p) {
        Map<String, Object> city = store.city(Ops.get(p, "cityId"), null);
        String regionId = Ops.get(p, "regionId");
        Map<String, Object> region = city == null || regionId == null || regionId.isEmpty() ? null : store.region(city, regionId);
        if (city == null || !Store.offers(region != null ? region.get("products") : city.get("products"), APPLIANCES)) {
            return false;
        }
        String carId = Ops.get(p, "carId");
        return carId == null || carId.isEmpty() || offers(carId);
    }

    /** Whether the driver with this carId delivers appliances. */
    private boolean offers(String carId) {
        Map<String, Object> driver = store.driver(carId);
        return driver != null && Store.offers(driver.get("products"), APPLIANCES);
    }

    private static Map<String, Object> list(List<? extends Object> items) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", items);
        return reply;
    }

    private Object brands(Map<String, Object> p) {
        return list(served(p) ? Store.list(store.appliances, "brands") : new ArrayList<Map<String, Object>>());
    }

    /** The seed entries of one catalogue level that belong to the chosen entry of the level above. */
    private Object catalogue(Map<String, Object> p, String level, String parentKey) throws Ops.Failure {
        String parent = Ops.need(p, parentKey);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        if (Ops.get(p, "cityId") == null || served(p)) {
            for (Map<String, Object> item : Store.list(store.appliances, level)) {
                if (parent.equals(item.get(parentKey))) items.add(item);
            }
        }
        return list(items);
    }

    /** Metres along the route from the sender through each delivery point in turn. */
    private static long route(Map<String, Object> p, List<?> points) throws Ops.Failure {
        Double x = Ops.number(Ops.need(p, "sendX"));
        Double y = Ops.number(Ops.need(p, "sendY"));
        if (x == null || y == null) throw new Ops.Failure("900001", "发货地址坐标有误");
        return Ops.route(x, y, points);
    }

    private Object routeLength(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("distance", String.valueOf(route(p, Ops.items(p, "delivers"))));
        return reply;
    }

    /** {price, cost} in fen: the start price up to the start distance, then a price per started km. */
    private long[] fee(String cityId, long metres) {
        Map<String, Object> rule = null;
        for (Map<String, Object> entry : Store.list(store.seed, "applianceFees")) {
            if ("".equals(entry.get("cityId")) && rule == null || String.valueOf(entry.get("cityId")).equals(cityId)) rule = entry;
        }
        long km = (metres + 999) / 1000;
        long over = Math.max(0, km - amount(rule, "custStartMile"));
        return new long[] {amount(rule, "custStartPrice") + over * amount(rule, "custMilePrice"),
                amount(rule, "carsStartPrice") + over * amount(rule, "carsMilePrice")};
    }

    private static long amount(Map<?, ?> map, String key) {
        Double value = map == null ? null : Ops.number(StubServer.str(map.get(key)));
        return value == null ? 0 : value.longValue();
    }

    private Object distanceFee(Map<String, Object> p) throws Ops.Failure {
        if (!served(p)) throw new Ops.Failure("200701", "该区域暂未开通家电送装服务");
        Double metres = Ops.number(Ops.need(p, "distance"));
        long[] fee = fee(Ops.get(p, "cityId"), metres == null ? 0 : metres.longValue());
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("price", String.valueOf(fee[0]));
        reply.put("cost", String.valueOf(fee[1]));
        return reply;
    }

    private Map<String, Object> size(Map<?, ?> item) {
        for (Map<String, Object> size : Store.list(store.appliances, "prices")) {
            if (size.get("sizePriceId").equals(item.get("sizePriceId")) || size.get("itemId").equals(item.get("itemId"))) return size;
        }
        return null;
    }

    /**
     * Prices the order from the catalogue (quantity × transport and installation per size, plus the
     * distance fee of the route), takes off a coupon the user holds, and stores it waiting for a
     * driver.
     */
    @SuppressWarnings("unchecked")
    private Object submit(Map<String, Object> p, String takeType) throws Ops.Failure {
        Store.User user = store.company(Ops.get(p, "custId"));
        Ops.need(p, "sendAddress");
        String carId = Ops.get(p, "carId");
        if ("05".equals(takeType) && (carId == null || !offers(carId))) {
            throw new Ops.Failure("200202", "该司机运力有限，没有可送装的家电类型");
        }
        if ("04".equals(takeType) && user.favouriteDrivers.isEmpty()) {
            throw new Ops.Failure("200201", "无常用司机，请添加常用司机");
        }
        List<?> deliveries = Ops.items(p, "deliveryList");
        if (deliveries.isEmpty()) throw new Ops.Failure("200703", "请填写收货地址");
        long goods = 0, goodsCost = 0, count = 0;
        List<Object> points = new ArrayList<Object>();
        for (Object delivery : deliveries) {
            Map<String, Object> entry = (Map<String, Object>) delivery;
            if (Ops.get(entry, "deliveryAddress") == null || Ops.point(entry) == null) throw new Ops.Failure("200703", "请填写收货地址");
            points.add(entry);
            List<?> plist = Ops.items(entry, "plist");
            if (plist.isEmpty()) throw new Ops.Failure("200704", "请填写家电信息");
            long amount = 0;
            for (Object item : plist) {
                Map<String, Object> size = item instanceof Map ? size((Map<?, ?>) item) : null;
                long quantity = amount((Map<?, ?>) item, "cCounts");
                if (size == null || quantity < 1) throw new Ops.Failure("200704", "请填写家电信息");
                amount += quantity * (amount(size, "custTraPrice") + amount(size, "custInsPrice"));
                goodsCost += quantity * (amount(size, "carsTraPrice") + amount(size, "carsInsPrice"));
                count += quantity;
            }
            entry.put("orderAmount", String.valueOf(amount));
            goods += amount;
        }
        if (!served(with(p, Ops.get(p, "sendCity"), Ops.get(p, "regionId")))) {
            throw new Ops.Failure("200701", "该区域暂未开通家电送装服务");
        }
        long metres = route(p, points);
        long[] fee = fee(Ops.get(p, "sendCity"), metres);
        long total = goods + fee[0];
        long discount = Ops.redeem(user, Ops.get(p, "couponId"), total);
        Map<String, Object> order = Ops.placeOrder(store, p, user, "08", takeType, metres, new long[] {total, goodsCost + fee[1]}, discount,
                Ops.get((Map<String, Object>) deliveries.get(0), "deliveryAddress"));
        order.put("goodsAmount", String.valueOf(count));

        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("orderId", order.get("orderId"));
        reply.put("submitDate", order.get("createTime"));
        reply.put("custAmounts", order.get("custAmounts"));
        reply.put("takeType", takeType);
        reply.put("carId", carId);
        reply.put("productType", "08");
        reply.put("sendX", Ops.get(p, "sendX"));
        reply.put("sendY", Ops.get(p, "sendY"));
        return reply;
    }

    private static Map<String, Object> with(Map<String, Object> p, String cityId, String regionId) {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("cityId", cityId);
        params.put("regionId", regionId);
        params.put("carId", Ops.get(p, "carId"));
        return params;
    }
}
