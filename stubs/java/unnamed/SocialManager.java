// Stand-in for the Umeng social SDK (a sign-in service): takes the app's result callback. No sign-in
// can happen, so it is never called.
package unnamed;

public class SocialManager {

    public static void setCallback(SocialResultCallback callback) {
    }
}
