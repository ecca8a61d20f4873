// Stand-in for the Umeng social SDK (share and sign-in services): the platform app keys, which no
// service reads here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setSinaWeibo(String key, String secret) {
    }

    public static void setWeixin(String id, String secret) {
    }
}
