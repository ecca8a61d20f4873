// Stand-in for the Alipay SDK's RPC layer: the options an RPC service is asked for with; they serve as
// its session.
package unnamed;

public interface ServiceOptions extends Session {
}
