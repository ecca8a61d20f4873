// Stand-in for the Alipay SDK's HTTP layer: the outcome of one HTTP call; its callers read no field.
package unnamed;

public class HttpResult {
}
