// Stand-in for the Umeng social SDK (a sign-in service): the app's hook for sign-in results.
package unnamed;

public interface SocialResultCallback {
    boolean onResult(SocialAuth.Request request, int code, String loginPlatform);
}
