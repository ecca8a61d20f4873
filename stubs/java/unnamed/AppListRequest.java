// Stand-in for the Alipay SDK's security service: the request of the app-list command.
package unnamed;

public class AppListRequest {
    public String appId;
    public String appType;
    public String appName;
    public String appVersion;
}
