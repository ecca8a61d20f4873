// Stand-in for the Alipay SDK's HTTP layer: its HTTP client, which RedirectLimitHandler and
// FixedKeepAliveStrategy name as their owner; nothing creates it.
package unnamed;

public class Client {
}
