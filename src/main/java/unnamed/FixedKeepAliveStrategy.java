/*
 * Keep-alive strategy for the Apache HTTP client that ignores the response and context and always
 * returns a fixed 180000 milliseconds, that is 3 × 60 × 1000.
 */
package unnamed;

import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;

final class FixedKeepAliveStrategy implements ConnectionKeepAliveStrategy {

	// Keep alive for 3 minutes

	private static final long FIXED_KEEP_ALIVE_TIME = 3 * 60 * 1000;
	final Client owner;

	FixedKeepAliveStrategy(final Client owner) {
		this.owner = owner;
	}

	public final long getKeepAliveDuration(final HttpResponse response,
			final HttpContext context) {

		return FIXED_KEEP_ALIVE_TIME;
	}
}
