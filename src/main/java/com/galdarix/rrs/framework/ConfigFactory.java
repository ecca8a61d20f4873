package com.galdarix.rrs.framework;

import android.content.Context;

import unnamed.UserInfo;

/**
 * Builds the configuration ConfigHolder starts from: a token (empty until one is issued) and the
 * user id under which the configuration is kept.
 */
public class ConfigFactory {

    public static UserInfo create(Context context, String token, String userId) {
        return new UserInfo(token, userId);
    }
}
