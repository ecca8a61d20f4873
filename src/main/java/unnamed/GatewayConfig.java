/*
 * Holds the gateway endpoint URL and an RSA public key string as public static, non-final fields
 * that any caller can reassign.
 */
package unnamed;

public final class GatewayConfig {
	public static String gatewayUrl = "http://mcgw.alipay.com/gateway.do";
	public static String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
}
