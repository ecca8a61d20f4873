/*
 * Mutable holder for a request's URL, namespace, API name and version; toString joins those four
 * into one line.
 */
package unnamed;

public final class ApiRequest {

	public String requestUrl;
	public String namespace;
	public String apiName;
	public String apiVersion;

	/**
	 * Kept apart from namespace and left out of toString.
	 */
	public String defaultNamespace = "com.alipay.mcpay";

	@Override
	public final String toString() {
		return "requestUrl = " + requestUrl + ", namespace = " + namespace
				+ ", apiName = " + apiName + ", apiVersion = " + apiVersion;
	}
}
