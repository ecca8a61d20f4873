// Stand-in for the Umeng social SDK (a sign-in service): the auth request a result belongs to.
package unnamed;

public class SocialAuth {

    public static class Request {
    }
}
