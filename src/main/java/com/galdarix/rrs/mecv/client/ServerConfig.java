/*
 * Supplies a base service URL and four endpoint URLs built from it. load runs the superclass load
 * and then initUrls, which appends a fixed path to getBaseUrl for each static URL. applyProperties
 * can replace the default base with a "host" entry read from an optional debug asset. getProperty
 * maps key prefixes to the built URLs.
 */
package com.galdarix.rrs.mecv.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.galdarix.rrs.framework.RrsApplication;
import unnamed.PropertyStore;

public class ServerConfig extends PropertyStore {

    /**
     * These are static, so every instance shares them. They stay null until initUrls runs, so
     * before that getProperty returns null even for a matching key.
     */
    static String userUrl = null;
    static String orderUrl = null;
    static String assistUrl = null;
    static String centerUrl = null;

    private String baseUrl = "http://protocol.example/mecv-protocol/shipper";

    @Override
    public void load() {
        super.load();
        initUrls();
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void applyProperties(Properties properties) {
        try (InputStream in = RrsApplication.getInstance().getAssets().open("mecv.debug.properties")) {
            // The asset's entries are loaded into the given Properties. A missing file leaves them
            // unchanged.
            properties.load(in);
        } catch (IOException e) {
            // the debug properties file is optional
        }
        // Without a "host" key the hard-coded base URL stays.
        if (properties.containsKey("host")) {
            baseUrl = properties.getProperty("host");
        }
    }

    public void initUrls() {
        userUrl = getBaseUrl() + "/user";
        orderUrl = getBaseUrl() + "/order";
        assistUrl = getBaseUrl() + "/assist";
        centerUrl = getBaseUrl() + "/center";
    }

    @Override
    public String getProperty(String key) {
        // Prefixes are tested in this order. For example, "3021" returns orderUrl, while "304" or
        // any other unmatched key returns null.
        if (key.startsWith("302")) {
            return orderUrl;
        }
        if (key.startsWith("301")) {
            return userUrl;
        }
        if (key.startsWith("305")) {
            return assistUrl;
        }
        if (key.startsWith("303")) {
            return centerUrl;
        }
        return null;
    }

}
