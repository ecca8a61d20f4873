/*
 * Redirect handler that, beyond the default decision, also follows 301 and 302 responses for a
 * limited number of checks.
 */
package unnamed;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

final class RedirectLimitHandler extends DefaultRedirectHandler {

    final Client owner;
    int redirectCount;

    RedirectLimitHandler(final Client owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isRedirectRequested(final HttpResponse response, final HttpContext context) {

        boolean result = false;

        ++this.redirectCount;
        result = super.isRedirectRequested(response, context);

        // The count rises before this test, so the extra 301/302 rule applies only to the first
        // four calls; on the fifth call the count is 5.
        if (!result && this.redirectCount < 5) {

            StatusLine status = response.getStatusLine();

            switch (status.getStatusCode()) {
                case 301:
                case 302: {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
