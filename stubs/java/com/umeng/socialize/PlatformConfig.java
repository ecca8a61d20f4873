// Stand-in for the Umeng social SDK (share and sign-in services): the platform app keys.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sinaWeiboKey;
    private static String weixinId;

    public static void setSinaWeibo(String key, String secret) {
        sinaWeiboKey = key;
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }
}
