// Stand-in for the Alipay SDK's security service: the answer to a static-data report.
package unnamed;

public class SecurityResponse {
    public boolean success;
    public String message;
}
