// Stand-in for the Umeng social SDK (a sign-in service): holds the app's result callback. No sign-in
// can happen, so it is never called.
package unnamed;

public class SocialManager {

    private static SocialResultCallback callback;

    public static void setCallback(SocialResultCallback callback) {
        SocialManager.callback = callback;
    }
}
