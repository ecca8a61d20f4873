/*
 * Stand-in backend (stub server): a company's saved sender and receiver addresses and its
 * favourite drivers, with the drivers' profiles and reviews (303012-303031). Drivers, their
 * ratings and reviews come from the seed; a favourite is found by phone among the seed's drivers.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonOps {

    static final List<String> CODES = Arrays.asList("303012", "303023", "303026", "303027", "303014", "303025",
            "303029", "303030", "303015", "303016", "303017", "303021", "303031");

    private static final List<String> ADDRESS_KEYS = Arrays.asList("lng", "lat", "cityId", "regionId", "contant",
            "sTel", "detailAddress", "addressNumber");

    private final Store store;

    CommonOps(Store store) {
        this.store = store;
    }

    Object call(String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("303012".equals(code)) return addresses(store.company(Ops.need(p, "cId")).senderAddresses, "saddId", p);
        if ("303023".equals(code)) return addresses(store.company(Ops.need(p, "cId")).receiverAddresses, "daddId", p);
        if ("303027".equals(code)) return addAddress(store.company(Ops.need(p, "custId")).senderAddresses, "saddress", p);
        if ("303026".equals(code)) return addAddress(store.company(Ops.need(p, "custId")).receiverAddresses, "daddress", p);
        if ("303014".equals(code)) return editAddress(store.company(Ops.need(p, "custId")).senderAddresses, "saddId", "saddress", p);
        if ("303025".equals(code)) return editAddress(store.company(Ops.need(p, "custId")).receiverAddresses, "daddId", "daddress", p);
        if ("303029".equals(code)) return deleteAddress(true, Ops.need(p, "addressId"));
        if ("303030".equals(code)) return deleteAddress(false, Ops.need(p, "addressId"));
        if ("303015".equals(code)) return favourites(p, fileBase);
        if ("303017".equals(code)) return addFavourite(p);
        if ("303031".equals(code)) return removeFavourite(Ops.need(p, "custCarId"));
        if ("303016".equals(code)) return driverDetail(p, fileBase);
        return reviews(p);
    }

    // Addresses

    private Object addresses(List<Map<String, Object>> all, String idKey, Map<String, Object> p) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> address : Ops.page(all, p)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>(address);
            item.put(idKey, address.get("addressId"));
            list.add(item);
        }
        return Ops.paged("list", list, p);
    }

    private Object addAddress(List<Map<String, Object>> list, String addressKey, Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> address = new LinkedHashMap<String, Object>();
        address.put("addressId", store.newId());
        address.put(addressKey, Ops.need(p, addressKey));
        for (String key : ADDRESS_KEYS) {
            address.put(key, Ops.get(p, key));
        }
        list.add(0, address);
        return null;
    }

    private Object editAddress(List<Map<String, Object>> list, String idKey, String addressKey, Map<String, Object> p) throws Ops.Failure {
        String id = Ops.need(p, idKey);
        for (Map<String, Object> address : list) {
            if (id.equals(address.get("addressId"))) {
                address.put(addressKey, Ops.need(p, addressKey));
                for (String key : ADDRESS_KEYS) {
                    address.put(key, Ops.get(p, key));
                }
                return null;
            }
        }
        throw new Ops.Failure("900002", "地址不存在");
    }

    private Object deleteAddress(boolean sender, String id) throws Ops.Failure {
        for (Store.User user : store.usersById.values()) {
            List<Map<String, Object>> list = sender ? user.senderAddresses : user.receiverAddresses;
            for (Map<String, Object> address : list) {
                if (id.equals(address.get("addressId"))) {
                    list.remove(address);
                    return null;
                }
            }
        }
        throw new Ops.Failure("900002", "地址不存在");
    }

    // Favourite drivers

    /** The driver's tags as name/value pairs. */
    private static List<Map<String, Object>> tags(Map<String, Object> driver) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> tag : Store.list(driver, "tags")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("name", tag.get("kCode"));
            item.put("value", tag.get("kName"));
            list.add(item);
        }
        return list;
    }

    private Object favourites(Map<String, Object> p, String fileBase) throws Ops.Failure {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> favourite : Ops.page(store.company(Ops.need(p, "cId")).favouriteDrivers, p)) {
            Map<String, Object> driver = store.driver(favourite.get("carId"));
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("custCarsId", favourite.get("custCarsId"));
            item.put("carsId", driver.get("carId"));
            item.put("dName", driver.get("dName"));
            item.put("dTel", driver.get("dTel"));
            item.put("dHPath", Ops.absolute(driver.get("dHPath"), fileBase));
            item.put("cNum", driver.get("cNum"));
            item.put("cType", driver.get("carType"));
            item.put("dLevel", driver.get("dLevel"));
            item.put("ssAvg", driver.get("goodRate"));
            item.put("sCounts", driver.get("orders"));
            item.put("plist", tags(driver));
            list.add(item);
        }
        return Ops.paged("list", list, p);
    }

    private Object addFavourite(Map<String, Object> p) throws Ops.Failure {
        Store.User company = store.company(Ops.need(p, "cId"));
        Map<String, Object> driver = store.driverByPhone(Ops.need(p, "dTel"));
        if (driver == null) throw new Ops.Failure("100202", "手机号不正确，请核实");
        if (!Boolean.TRUE.equals(driver.get("certified"))) throw new Ops.Failure("100208", "添加失败,司机未认证");
        if (favourite(company, driver.get("carId")) != null) throw new Ops.Failure("100209", "常用司机不能重复添加");
        Map<String, Object> favourite = new LinkedHashMap<String, Object>();
        favourite.put("custCarsId", store.newId());
        favourite.put("carId", driver.get("carId"));
        company.favouriteDrivers.add(0, favourite);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("custCarsId", favourite.get("custCarsId"));
        return reply;
    }

    private static Map<String, Object> favourite(Store.User company, Object carId) {
        for (Map<String, Object> favourite : company.favouriteDrivers) {
            if (favourite.get("carId").equals(carId)) return favourite;
        }
        return null;
    }

    private Object removeFavourite(String custCarId) throws Ops.Failure {
        for (Store.User user : store.usersById.values()) {
            for (Map<String, Object> favourite : user.favouriteDrivers) {
                if (custCarId.equals(favourite.get("custCarsId"))) {
                    user.favouriteDrivers.remove(favourite);
                    return null;
                }
            }
        }
        throw new Ops.Failure("900002", "常用司机不存在");
    }

    /** The driver named by cId: a driver id, or the id of a company's favourite record of him. */
    private Map<String, Object> namedDriver(Map<String, Object> p) throws Ops.Failure {
        String id = Ops.need(p, "cId");
        Map<String, Object> driver = store.driver(id);
        for (Store.User user : store.usersById.values()) {
            for (Map<String, Object> favourite : user.favouriteDrivers) {
                if (driver == null && id.equals(favourite.get("custCarsId"))) driver = store.driver(favourite.get("carId"));
            }
        }
        if (driver == null) throw new Ops.Failure("900002", "司机不存在");
        return driver;
    }

    private Object driverDetail(Map<String, Object> p, String fileBase) throws Ops.Failure {
        Map<String, Object> driver = namedDriver(p);
        Map<String, Object> ratings = Store.map(Store.map(store.seed, "driverRatings"), (String) driver.get("carId"));
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("name", driver.get("dName"));
        reply.put("phone", driver.get("dTel"));
        reply.put("driverTel", driver.get("dTel"));
        reply.put("headUrl", Ops.absolute(driver.get("dHPath"), fileBase));
        reply.put("carNo", driver.get("cNum"));
        reply.put("level", driver.get("dLevel"));
        for (String key : new String[] {"carRating", "serviceRating", "speedRating"}) {
            reply.put(key, ratings.containsKey(key) ? ratings.get(key) : "0.0");
        }
        reply.put("goodRate", driver.get("goodRate"));
        reply.put("serviceCount", driver.get("orders"));
        reply.put("tags", tags(driver));
        String custId = Ops.get(p, "custId");
        Map<String, Object> favourite = null;
        for (Store.User user : store.usersById.values()) {
            if (user.companyId.equals(custId)) favourite = favourite(user, driver.get("carId"));
        }
        reply.put("custCarId", favourite == null ? null : favourite.get("custCarsId"));
        reply.put("favoriteFlag", favourite == null ? "2" : "1");
        return reply;
    }

    /** The driver's reviews, newest first: those of rated orders, then the seed's. */
    private Object reviews(Map<String, Object> p) throws Ops.Failure {
        Map<String, Object> driver = namedDriver(p);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>(MyOrderOps.reviews(driver));
        for (Map<String, Object> review : Store.list(store.seed, "driverReviews")) {
            if (driver.get("carId").equals(review.get("carId"))) all.add(review);
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> review : Ops.page(all, p)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>(review);
            // stars as a verdict: 1 praise, 2 middling, 3 bad
            Double stars = Ops.number(Ops.get(review, "score"));
            item.put("score", stars == null ? "3" : stars >= 4 ? "1" : stars == 3 ? "2" : "3");
            list.add(item);
        }
        return Ops.paged("slist", list, p);
    }
}
