// Stand-in for the Umeng social SDK (share and sign-in services): the platforms the app sets keys for.
package unnamed;

public enum SharePlatform {
    SINA, WEIXIN
}
