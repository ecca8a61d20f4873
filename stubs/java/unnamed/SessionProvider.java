// Stand-in for the Alipay SDK's RPC layer: what an RPC service is built on: its session and store.
package unnamed;

public interface SessionProvider {
    String getSessionId();

    SessionStore getStore();

    Session getSession();

    boolean isActive();
}
