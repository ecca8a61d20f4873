// Stand-in for the Alipay SDK's HTTP layer: its HTTP client, which follows redirects through
// RedirectLimitHandler and keeps connections alive through FixedKeepAliveStrategy.
package unnamed;

import org.apache.http.client.RedirectHandler;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public class Client extends DefaultHttpClient {

    public Client(ClientConnectionManager manager, HttpParams params) {
        super(manager, params);
    }

    @Override
    protected RedirectHandler createRedirectHandler() {
        return new RedirectLimitHandler(this);
    }

    @Override
    protected ConnectionKeepAliveStrategy createConnectionKeepAliveStrategy() {
        return new FixedKeepAliveStrategy(this);
    }
}
