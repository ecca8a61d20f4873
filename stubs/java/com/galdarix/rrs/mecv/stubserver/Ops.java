/*
 * Stand-in backend (stub server): the operations, dispatched on the 6-digit service code. Each one
 * reads its params, works on the Store and returns the reply body (a Map, a List, or null for the
 * app's "no data" path), or throws Failure with the resCode the screens handle.
 */
package com.galdarix.rrs.mecv.stubserver;

import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Ops {

    /** An error reply: resCode and a readable message, body null. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final double NEARBY_METRES = 20000;

    private final Store store;

    Ops(Store store) {
        this.store = store;
    }

    Object call(String code, Map<String, Object> p, String fileBase) throws Failure {
        synchronized (store) {
            if (MyOrderOps.CODES.contains(code)) return new MyOrderOps(store).call(code, p, fileBase);
            if (SameDayOps.CODES.contains(code)) return new SameDayOps(store).call(code, p, fileBase);
            if (CommonOps.CODES.contains(code)) return new CommonOps(store).call(code, p, fileBase);
            if (ProfileOps.CODES.contains(code)) return new ProfileOps(store).call(code, p, fileBase);
            if (HomeAppsOps.CODES.contains(code)) return new HomeAppsOps(store).call(code, p, fileBase);
            if (WalletOps.CODES.contains(code)) return WalletOps.call(store, code, p, fileBase);
            if (MoreOps.CODES.contains(code)) return MoreOps.call(store, code, p, fileBase);
            if ("305007".equals(code)) return sendCode(p);
            if ("305008".equals(code)) return checkCode(p);
            if ("301001".equals(code)) return login(p);
            if ("301010".equals(code)) return setPassword(p);
            if ("301011".equals(code)) return register(p);
            if ("301005".equals(code)) return profile(p, fileBase);
            if ("303032".equals(code)) return badges(p);
            if ("305001".equals(code)) return cities(p);
            if ("305020".equals(code)) return regions(p);
            if ("305014".equals(code)) return productFlags(p);
            if ("305015".equals(code)) return banners(p, fileBase);
            if ("305016".equals(code)) return driverNumber(p);
            if ("305002".equals(code)) return nearbyDrivers(p, fileBase);
            if ("305010".equals(code)) return carPackages(p);
            throw new Failure("900404", "不支持的业务: " + code);
        }
    }

    // Account

    private Object sendCode(Map<String, Object> p) throws Failure {
        String phone = need(p, "userTel");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("100905", "请填写正确的手机号");
        }
        String code = store.newCode(phone);
        System.out.println("SMS " + phone + " " + code);
        return null;
    }

    private Object checkCode(Map<String, Object> p) throws Failure {
        int result = store.checkCode(need(p, "userTel"), need(p, "registryCode"));
        if (result == 2) throw new Failure("101002", "验证码已失效,请重新获取");
        if (result == 1) throw new Failure("100902", "验证码错误");
        return null;
    }

    private Object login(Map<String, Object> p) throws Failure {
        String phone = need(p, "uTel");
        notDriver(phone);
        Store.User user = store.usersByPhone.get(phone);
        String password = get(p, "password");
        boolean byPassword = "2".equals(get(p, "loginType")) || (get(p, "loginType") == null && password != null);
        if (byPassword) {
            if (user == null) throw new Failure("100101", "该手机号尚未注册");
            if (user.password == null || !user.password.equalsIgnoreCase(password == null ? "" : password)) {
                throw new Failure("100103", "手机号或密码错误");
            }
        } else if (user == null) {
            String cityId = get(p, "cityId");
            if (cityId == null || cityId.isEmpty()) throw new Failure("900008", "城市不能为空");
            String type = get(p, "uType");
            user = store.createUser(phone, "02".equals(type) || "03".equals(type) ? type : "01", cityId, get(p, "regionId"));
            String invite = get(p, "invitCode");
            Store.User inviter = invite == null || invite.isEmpty() ? null : store.userByInviteCode(invite);
            user.invitedBy = inviter == null ? null : inviter.id;
        }
        checkType(user, get(p, "uType"));
        return ids(user);
    }

    private Object setPassword(Map<String, Object> p) throws Failure {
        String phone = need(p, "uTel");
        notDriver(phone);
        Store.User user = store.usersByPhone.get(phone);
        if (user == null) throw new Failure("100101", "该手机号尚未注册");
        user.password = need(p, "uPassword").toLowerCase();
        return null;
    }

    private Object register(Map<String, Object> p) throws Failure {
        String phone = need(p, "uTel");
        notDriver(phone);
        String type = get(p, "uType");
        if (!"01".equals(type) && !"02".equals(type) && !"03".equals(type)) {
            throw new Failure("900001", "请选择用户类型");
        }
        Store.User user = store.usersByPhone.get(phone);
        if (user != null) {
            checkType(user, type);
            throw new Failure("100113", "该手机号已注册，请直接登录");
        }
        String cityId = get(p, "cityId");
        if (cityId == null || cityId.isEmpty()) throw new Failure("900008", "城市不能为空");
        return ids(store.createUser(phone, type, cityId, get(p, "regionId")));
    }

    private void notDriver(String phone) throws Failure {
        if (store.driverByPhone(phone) != null) throw new Failure("100114", "该手机号已注册成司机");
    }

    /** uType "00" (or none) logs in any account; "01" only personal, "02"/"03" only enterprise. */
    private static void checkType(Store.User user, String type) throws Failure {
        boolean personal = "01".equals(user.profile.get("cType"));
        if (("01".equals(type) && !personal) || (("02".equals(type) || "03".equals(type)) && personal)) {
            throw new Failure("100116", personal ? "您是个人用户" : "您是企业用户");
        }
    }

    private static Map<String, Object> ids(Store.User user) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("uId", user.id);
        reply.put("cId", user.companyId);
        reply.put("userId", user.id);
        reply.put("companyId", user.companyId);
        reply.put("uTel", user.phone);
        reply.put("cType", user.profile.get("cType"));
        return reply;
    }

    private Store.User user(Map<String, Object> p, String key) throws Failure {
        Store.User user = store.usersById.get(get(p, key));
        if (user == null && get(p, "uTel") != null) user = store.usersByPhone.get(get(p, "uTel"));
        if (user == null) throw new Failure("100101", "用户不存在");
        return user;
    }

    private Object profile(Map<String, Object> p, String fileBase) throws Failure {
        Map<String, Object> reply = new LinkedHashMap<String, Object>(user(p, "uId").profile);
        for (String key : new String[] {"bPath", "orgPath", "txPath", "cPPath"}) {
            if (reply.get(key) != null) reply.put(key, fileBase + reply.get(key));
        }
        return reply;
    }

    private Object badges(Map<String, Object> p) throws Failure {
        Store.User user = user(p, "userId");
        int unused = 0;
        for (Map<String, Object> coupon : user.coupons) {
            if ("01".equals(coupon.get("state"))) unused++;
        }
        int messages = 0;
        for (Map<String, Object> message : store.messages) {
            Object city = message.get("cityId");
            if (city == null || "".equals(city) || city.equals(user.cityId)) messages++;
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("badgeVisible", unused > 0);
        reply.put("hasMessages", messages > 0);
        reply.put("couponCount", unused);
        reply.put("messageCount", messages);
        return reply;
    }

    // Cities and home

    /** optionFlag "01" = cities with same-day freight (product 1), "02" = with appliances (8), else all. */
    private static boolean matches(Object products, String optionFlag) {
        return "01".equals(optionFlag) ? Store.offers(products, "1") : !"02".equals(optionFlag) || Store.offers(products, "8");
    }

    private Object cities(Map<String, Object> p) {
        String flag = get(p, "optionFlag");
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> hot = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> city : store.cities) {
            if (!matches(city.get("products"), flag)) continue;
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("cityCode", city.get("cityCode"));
            item.put("cityName", city.get("cityName"));
            item.put("cityIndex", city.get("cityIndex"));
            all.add(item);
            if (Boolean.TRUE.equals(city.get("hot"))) hot.add(item);
        }
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return String.valueOf(a.get("cityIndex")).compareTo(String.valueOf(b.get("cityIndex")));
            }
        });
        if (!"1".equals(get(p, "hotFlag"))) return all;
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("hotList", hot);
        reply.put("list", all);
        return reply;
    }

    private Object regions(Map<String, Object> p) throws Failure {
        String cityId = get(p, "cityId");
        String cityName = get(p, "cityName");
        if ((cityId == null || cityId.isEmpty()) && (cityName == null || cityName.isEmpty())) {
            throw new Failure("900008", "城市不能为空");
        }
        Map<String, Object> city = store.city(cityId == null || cityId.isEmpty() ? null : cityId, cityName);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (city != null) {
            for (Map<String, Object> region : Store.list(city, "regions")) {
                if (!matches(region.get("products"), get(p, "optionFlag"))) continue;
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("cityCode", city.get("cityCode"));
                item.put("cityName", city.get("cityName"));
                item.put("regionId", region.get("regionId"));
                item.put("regionName", region.get("regionName"));
                list.add(item);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("cityId", city == null ? cityId : city.get("cityCode"));
        reply.put("regionId", list.isEmpty() ? "" : list.get(0).get("regionId"));
        reply.put("list", list);
        return reply;
    }

    private Object productFlags(Map<String, Object> p) {
        String cityId = get(p, "cityId");
        Map<String, Object> city = store.city(cityId, null);
        Object products = "";
        if (city != null) {
            Map<String, Object> region = store.region(city, get(p, "regionId"));
            products = region != null ? region.get("products") : city.get("products");
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("cityCode", cityId);
        reply.put("productCode", products);
        return reply;
    }

    private Object banners(Map<String, Object> p, String fileBase) {
        String cityId = get(p, "cityId");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> banner : store.banners) {
            Object city = banner.get("cityId");
            if (city != null && !"".equals(city) && !city.equals(cityId)) continue;
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("activityAddress", absolute(banner.get("activityAddress"), fileBase));
            item.put("activityBanner", absolute(banner.get("activityBanner"), fileBase));
            item.put("localRes", 0);
            list.add(item);
        }
        return list;
    }

    /** Seed names of served files become URLs of this server; full URLs and empty names stay as they are. */
    static Object absolute(Object name, String fileBase) {
        return name == null || String.valueOf(name).isEmpty() || String.valueOf(name).contains("://") ? name : fileBase + name;
    }

    /** Certified drivers of the city offering the product type, nearest first when a point is given. */
    private List<Map<String, Object>> driversNear(Map<String, Object> p, String productType, final double radius) {
        String cityId = get(p, "cityId");
        final Double lng = number(get(p, "lng"));
        final Double lat = number(get(p, "lat"));
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> driver : store.drivers) {
            if (!Boolean.TRUE.equals(driver.get("certified")) || !driver.get("cityId").equals(cityId)) continue;
            if (productType != null && !Store.offers(driver.get("products"), productType)) continue;
            if (lng != null && lat != null && distance(driver, lng, lat) > radius) continue;
            found.add(driver);
        }
        if (lng != null && lat != null) {
            Collections.sort(found, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Double.compare(distance(a, lng, lat), distance(b, lng, lat));
                }
            });
        }
        return found;
    }

    static double distance(Map<String, Object> driver, double lng, double lat) {
        return SearchData.distance(((Number) driver.get("lat")).doubleValue(), ((Number) driver.get("lng")).doubleValue(), lat, lng);
    }

    private Object driverNumber(Map<String, Object> p) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("driverNumber", driversNear(p, null, NEARBY_METRES).size());
        return reply;
    }

    private Object nearbyDrivers(Map<String, Object> p, String fileBase) {
        String productType = get(p, "pType");
        Double lng = number(get(p, "lng"));
        Double lat = number(get(p, "lat"));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> driver : driversNear(p, productType == null || productType.isEmpty() ? null : productType.replaceFirst("^0", ""), Double.MAX_VALUE)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("subtitle", driver.get("carId"));
            item.put("url", driver.get("dName"));
            item.put("description", absolute(driver.get("dHPath"), fileBase));
            item.put("author", driver.get("carType"));
            item.put("color", driver.get("cStruc"));
            item.put("count", lng == null || lat == null ? 0 : (int) distance(driver, lng, lat));
            item.put("key", driver.get("goodRate"));
            item.put("label", driver.get("orders"));
            item.put("title", driver.get("dLevel"));
            item.put("tag", StubServer.str(driver.get("lat")));
            item.put("note", StubServer.str(driver.get("lng")));
            item.put("imageUrl", driver.get("cNum"));
            item.put("klist", driver.get("tags"));
            list.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", list);
        return reply;
    }

    /** The same-day freight packages of the city; none where the region has no freight service. */
    private Object carPackages(Map<String, Object> p) {
        String cityId = get(p, "cityId");
        String regionId = get(p, "regionId");
        String pId = get(p, "pId");
        String cType = get(p, "cType");
        Map<String, Object> city = store.city(cityId, null);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> region = city == null || regionId == null || regionId.isEmpty() ? null : store.region(city, regionId);
        boolean served = city != null && Store.offers(region != null ? region.get("products") : city.get("products"), "1");
        if (served) {
            boolean byCarType = false;
            for (Map<String, Object> pkg : store.packages) {
                byCarType |= pkg.get("cityId").equals(cityId) && pkg.get("pName").equals(cType);
            }
            for (Map<String, Object> pkg : store.packages) {
                if (!pkg.get("cityId").equals(cityId)) continue;
                if (pId != null && !pId.isEmpty() && !pId.equals(pkg.get("pId"))) continue;
                if (byCarType && !pkg.get("pName").equals(cType)) continue;
                list.add(new LinkedHashMap<String, Object>(pkg));
            }
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("list", list);
        return reply;
    }

    // Lists, routes and coupons

    /** Page pageNo (from 1) of pageSize items; all of them when no page is asked for. */
    static <T> List<T> page(List<T> all, Map<String, Object> p) {
        Double no = number(get(p, "pageNo"));
        Double size = number(get(p, "pageSize"));
        if (no == null || size == null || size <= 0) return all;
        int from = (int) Math.min(all.size(), Math.max(0, (no.intValue() - 1) * size.intValue()));
        return all.subList(from, Math.min(all.size(), from + size.intValue()));
    }

    static Map<String, Object> paged(String listKey, List<?> list, Map<String, Object> p) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("pageNo", get(p, "pageNo"));
        reply.put("pageSize", get(p, "pageSize"));
        reply.put(listKey, list);
        return reply;
    }

    /** The list under the key (an order's deliveryList, plist, coorList, ...); empty when there is none. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Map<String, Object> p, String key) {
        Object value = p.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<Map<String, Object>>();
    }

    /** A delivery point as the order screens ({deliveryX, deliveryY}) or freight ({key, value}) send it. */
    static double[] point(Object item) {
        if (!(item instanceof Map)) return null;
        Map<?, ?> map = (Map<?, ?>) item;
        Double x = number(StubServer.str(map.containsKey("deliveryX") ? map.get("deliveryX") : map.get("key")));
        Double y = number(StubServer.str(map.containsKey("deliveryY") ? map.get("deliveryY") : map.get("value")));
        return x == null || y == null ? null : new double[] {x, y};
    }

    /** Metres along the route from the sender (x = longitude, y = latitude) through each delivery point in turn. */
    static long route(double x, double y, List<?> points) {
        double metres = 0;
        for (Object item : points) {
            double[] next = point(item);
            if (next == null) continue;
            metres += SearchData.distance(y, x, next[1], next[0]);
            x = next[0];
            y = next[1];
        }
        return Math.round(metres);
    }

    /** Uses up the user's unused coupon with this id (none for an empty id or "0"); returns its discount on the price in fen. */
    static long redeem(Store.User user, String couponId, long price) throws Failure {
        if (couponId == null || couponId.isEmpty() || "0".equals(couponId)) return 0;
        for (Map<String, Object> coupon : user.coupons) {
            if (couponId.equals(coupon.get("couponId")) && "01".equals(coupon.get("state"))) {
                coupon.put("state", "02");
                Double amount = number(get(coupon, "couponAmounts"));
                return Math.min(price, amount == null ? 0 : amount.longValue());
            }
        }
        throw new Failure("200801", "优惠券不可用");
    }

    /**
     * Stores a new order: the params it was placed with, waiting for a driver ("01") and unpaid
     * ("01"), with its route length and its amounts in fen ({order, driver}).
     */
    static Map<String, Object> placeOrder(Store store, Map<String, Object> p, Store.User user, String productType, String takeType,
            long metres, long[] amounts, long discount, Object deliveryAddress) {
        Map<String, Object> order = new LinkedHashMap<String, Object>(p);
        String orderId = store.newOrderId();
        order.put("orderId", orderId);
        order.put("userId", user.id);
        order.put("custId", user.companyId);
        order.put("productType", productType);
        order.put("pType", productType);
        order.put("status", "01");
        order.put("payState", "01");
        order.put("takeType", takeType);
        order.put("submitDate", String.valueOf(System.currentTimeMillis()));
        order.put("createTime", Store.now());
        order.put("distance", String.valueOf(metres));
        order.put("orderAmounts", String.valueOf(amounts[0]));
        order.put("orderTotalPrice", String.valueOf(amounts[0]));
        order.put("couponAmount", String.valueOf(discount));
        order.put("custAmounts", String.valueOf(amounts[0] - discount));
        order.put("carAmounts", String.valueOf(amounts[1]));
        order.put("deliveryAddress", deliveryAddress);
        store.orders.put(orderId, order);
        return order;
    }

    // Params

    static String get(Map<String, Object> p, String key) {
        return StubServer.str(p.get(key));
    }

    static String need(Map<String, Object> p, String key) throws Failure {
        String value = get(p, key);
        if (value == null || value.trim().isEmpty()) throw new Failure("900001", "缺少参数: " + key);
        return value.trim();
    }

    static Double number(String value) {
        try {
            return value == null || value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
