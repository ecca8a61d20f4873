// Stand-in for the Alipay SDK's RPC layer: the session an RPC service is built for.
package unnamed;

public interface Session {
    String getId();

    boolean isActive();
}
