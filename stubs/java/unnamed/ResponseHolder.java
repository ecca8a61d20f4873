// Stand-in for the Alipay SDK's HTTP layer: the holder of an HTTP answer; its callers use none of its
// members.
package unnamed;

public class ResponseHolder {
}
