// Stand-in for the Alipay SDK's security service: the static-data report it sends; its callers set no
// field.
package unnamed;

public class SecurityRequest {
}
