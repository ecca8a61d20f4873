package unnamed;

/**
 * The token and user id that ConfigHolder hands to the code that reads them.
 */
public class UserInfo {
    private final String token;
    private final String userId;

    public UserInfo(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
