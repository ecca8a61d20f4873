// Stand-in for the Alipay SDK's HTTP layer: the executor that runs its HTTP calls; its callers use
// none of its members.
package unnamed;

public class HttpExecutor {
}
