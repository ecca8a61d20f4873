/*
 * Declares a request call, a static data upload and a success check.
 */
package unnamed;

public interface RpcService {

	TextEntry sendRequest(String uid, String imei, String version, String channel);

	SecurityResponse uploadStaticData(SecurityRequest request);

	boolean isSuccess(String data);
}
