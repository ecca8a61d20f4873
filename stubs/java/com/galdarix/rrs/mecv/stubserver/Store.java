/*
 * Stand-in backend (stub server): the in-memory store. It holds the seed read from
 * stubs/data/stub-seed.json (cities and regions, two shipper accounts, car packages, services, drivers, coupons, the
 * appliance catalogue, banners, messages, placeholder images) and what the operations create:
 * users with their MD5 passwords and profiles, SMS codes, addresses, favourite drivers, orders,
 * coupons, points and uploaded files.
 */
package com.galdarix.rrs.mecv.stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class Store {

    static final String SEED_NAME = "stub-seed.json";

    static final long CODE_LIFETIME = 5 * 60 * 1000L;
    static volatile long codeLifetime = CODE_LIFETIME;

    final Map<String, Object> seed;
    final List<Map<String, Object>> cities;
    final List<Map<String, Object>> packages;
    final List<Map<String, Object>> services;
    final List<Map<String, Object>> drivers;
    final List<Map<String, Object>> coupons;
    final List<Map<String, Object>> banners;
    final List<Map<String, Object>> messages;
    final Map<String, Object> appliances;
    final Map<String, Object> version;

    final Map<String, User> usersByPhone = new LinkedHashMap<String, User>();
    final Map<String, User> usersById = new LinkedHashMap<String, User>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<String, Map<String, Object>>();
    final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<String, String[]>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final Random random = new SecureRandom();
    private long nextId = 10001;

    /** A shipper account: ids, phone, password (MD5 hex as sent) and what the user keeps. */
    static final class User {
        String id;
        String companyId;
        String phone;
        String password;
        String cityId;
        String regionId;
        String invitedBy;
        /** The fields of the profile reply (Profile shape keys: cType, contact, cName, vFlag, ...). */
        final Map<String, Object> profile = new LinkedHashMap<String, Object>();
        final List<Map<String, Object>> senderAddresses = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> receiverAddresses = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> favouriteDrivers = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> coupons = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> points = new ArrayList<Map<String, Object>>();
        /** The wallet's money movements (WalletOps): top-ups, payments and refunds. */
        final List<Map<String, Object>> trades = new ArrayList<Map<String, Object>>();
    }

    Store(String seedPath) throws IOException {
        seed = loadSeed(seedPath);
        cities = list(seed, "cities");
        packages = list(seed, "packages");
        services = list(seed, "services");
        drivers = list(seed, "drivers");
        coupons = list(seed, "coupons");
        banners = list(seed, "banners");
        messages = list(seed, "messages");
        appliances = map(seed, "appliances");
        version = map(seed, "version");
        for (Map<String, Object> seeded : list(seed, "users")) {
            User user = createUser((String) seeded.get("uTel"), (String) seeded.get("cType"), (String) seeded.get("cityId"), (String) seeded.get("regionId"));
            user.password = (String) seeded.get("password");
            user.profile.putAll(seeded);
            user.profile.keySet().removeAll(java.util.Arrays.asList("password", "cityId", "regionId"));
        }
        WalletOps.seedRecords(this);
    }

    /** Reads the seed from the path given, else from the class path (stubs/data is a resource folder). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> loadSeed(String path) throws IOException {
        InputStream in = path != null ? new FileInputStream(path) : Store.class.getResourceAsStream("/" + SEED_NAME);
        try {
            return (Map<String, Object>) Json.parse(new String(readAll(in), StubServer.UTF8));
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : Collections.<Map<String, Object>>emptyList();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** An order number: the date and a new id; the screens show the last 11 characters of it. */
    String newOrderId() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + newId();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // SMS codes

    String newCode(String phone) {
        // 4 digits: the login screen's code field takes four ("请输入4位验证码")
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + codeLifetime)});
        return code;
    }

    String lastCode(String phone) {
        String[] entry = codes.get(phone);
        return entry == null ? null : entry[0];
    }

    /** 0 = right (and used up), 1 = wrong, 2 = expired or none sent. */
    int checkCode(String phone, String code) {
        String[] entry = codes.get(phone);
        if (entry == null || System.currentTimeMillis() > Long.parseLong(entry[1])) {
            return 2;
        }
        if (!entry[0].equals(code)) {
            return 1;
        }
        codes.remove(phone);
        return 0;
    }

    // Users

    User createUser(String phone, String type, String cityId, String regionId) {
        User user = new User();
        user.id = newId();
        user.companyId = newId();
        user.phone = phone;
        user.cityId = cityId;
        user.regionId = regionId;
        user.profile.put("uId", user.id);
        user.profile.put("cId", user.companyId);
        user.profile.put("uTel", phone);
        user.profile.put("cType", type);
        user.profile.put("inviCode", "I" + user.id);
        // 2 = enterprise not certified; a personal account needs no certification
        user.profile.put("vFlag", "01".equals(type) ? "1" : "2");
        for (Map<String, Object> template : coupons) {
            Map<String, Object> coupon = new LinkedHashMap<String, Object>(template);
            coupon.put("couponId", newId());
            coupon.put("state", "01");
            user.coupons.add(coupon);
        }
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        return user;
    }

    /** The account of the company with this id (custId, cId). */
    User company(String companyId) throws Ops.Failure {
        for (User user : usersById.values()) {
            if (user.companyId.equals(companyId)) {
                return user;
            }
        }
        throw new Ops.Failure("100101", "用户不存在");
    }

    User userByInviteCode(String code) {
        for (User user : usersById.values()) {
            if (code.equals(user.profile.get("inviCode"))) {
                return user;
            }
        }
        return null;
    }

    // Seed look-ups

    Map<String, Object> driver(Object carId) {
        for (Map<String, Object> driver : drivers) {
            if (driver.get("carId").equals(carId)) {
                return driver;
            }
        }
        return null;
    }

    Map<String, Object> driverByPhone(String phone) {
        for (Map<String, Object> driver : drivers) {
            if (phone.equals(driver.get("dTel"))) {
                return driver;
            }
        }
        return null;
    }

    Map<String, Object> city(String code, String name) {
        for (Map<String, Object> city : cities) {
            if ((code != null && code.equals(city.get("cityCode"))) || (code == null && name != null && name.equals(city.get("cityName")))) {
                return city;
            }
        }
        return null;
    }

    Map<String, Object> region(Map<String, Object> city, String regionId) {
        for (Map<String, Object> region : list(city, "regions")) {
            if (region.get("regionId").equals(regionId)) {
                return region;
            }
        }
        return null;
    }

    /** Whether a comma list of product codes ("1,8") holds the code. */
    static boolean offers(Object products, String code) {
        return products != null && ("," + products + ",").contains("," + code + ",");
    }

    // Files

    void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    /** An uploaded file, a seed page, or a seed placeholder image drawn as one solid colour. */
    byte[] file(String name) throws IOException {
        byte[] data = files.get(name);
        if (data != null) {
            return data;
        }
        Object page = map(seed, "pages").get(name);
        if (page != null) {
            return String.valueOf(page).getBytes(StubServer.UTF8);
        }
        Object colour = map(seed, "images").get(name);
        if (colour == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(String.valueOf(colour)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        data = out.toByteArray();
        files.put(name, data);
        return data;
    }
}
