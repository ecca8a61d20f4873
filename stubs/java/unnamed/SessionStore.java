// Stand-in for the Alipay SDK's RPC layer: the per-application store of RPC sessions.
package unnamed;

public class SessionStore {
}
