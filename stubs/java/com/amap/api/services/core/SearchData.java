// Part of the stand-in for the AMap search SDK (a web service that can't be had): the data the searches
// answer from, read from the class path: amap/districts.tsv (adcode, name, level, citycode, parent
// adcode, centre) and amap/pois.tsv (title, type, address, point, adcode).
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class SearchData {

    public static final class District {
        public final String adcode;
        public final String name;
        public final String level;
        public final String citycode;
        public final String parent;
        public final LatLonPoint centre;

        District(String[] f) {
            adcode = f[0];
            name = f[1];
            level = f[2];
            citycode = f[3];
            parent = f[4];
            centre = new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    public static final class Poi {
        public final String title;
        public final String type;
        public final String address;
        public final LatLonPoint point;
        public final String adcode;

        Poi(String[] f) {
            title = f[0];
            type = f[1];
            address = f[2];
            point = new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
            adcode = f[5];
        }
    }

    private static List<District> districts;
    private static List<Poi> pois;

    public static synchronized List<District> districts() {
        if (districts == null) {
            districts = new ArrayList<>();
            for (String[] f : read("/amap/districts.tsv")) {
                districts.add(new District(f));
            }
        }
        return districts;
    }

    public static synchronized List<Poi> pois() {
        if (pois == null) {
            pois = new ArrayList<>();
            for (String[] f : read("/amap/pois.tsv")) {
                pois.add(new Poi(f));
            }
        }
        return pois;
    }

    private static List<String[]> read(String path) {
        List<String[]> rows = new ArrayList<>();
        InputStream in = SearchData.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("missing search data " + path);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static District district(String adcode) {
        for (District d : districts()) {
            if (d.adcode.equals(adcode)) {
                return d;
            }
        }
        return null;
    }

    /**
     * The names from the province down to the area with this adcode, e.g. 山东省青岛市李沧区.
     */
    public static String regionName(String adcode) {
        String name = "";
        for (District d = district(adcode); d != null; d = district(d.parent)) {
            name = d.name + name;
        }
        return name;
    }

    /**
     * Whether the area with this adcode lies in the city given by name, city code or adcode.
     */
    public static boolean inCity(String adcode, String city) {
        for (District d = district(adcode); d != null; d = district(d.parent)) {
            if ("city".equals(d.level)) {
                return city.equals(d.name) || city.equals(d.citycode) || city.equals(d.adcode);
            }
        }
        return false;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /**
     * Great-circle distance in metres between two points given latitude first (also the stand-in backend's).
     */
    public static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
