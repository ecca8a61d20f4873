/*
 * Lazily builds one shared Apache HttpClient with fixed pooling, timeout and protocol settings,
 * then forwards requests to it. getInstance creates the client on its first call while holding the
 * class lock. It prefers a thread-safe pooled connection manager with http and https schemes, and
 * if that setup throws, it falls back to a client built from the same parameters alone. execute
 * wraps any failure in a plain Exception. shutdown closes the connection manager and clears the
 * shared instance, so the next getInstance call builds a fresh client.
 */
package unnamed;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class HttpClientManager {

    /** The client. **/
    final DefaultHttpClient client;
    /**
     * volatile makes the assigned instance visible to other threads; shutdown resets it to null.
     */
    public static volatile HttpClientManager instance;

    /**
     * Creates a manager whose client uses the given connection manager.
     */
    private HttpClientManager(ClientConnectionManager cm, HttpParams params) {
        this.client = new DefaultHttpClient(cm, params);
    }

    private HttpClientManager(HttpParams params) {
        this.client = new DefaultHttpClient(params);
    }

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpConnectionParams.setStaleCheckingEnabled(params, true);
            // Expect-continue is turned off here and again below, with the same result.
            params.setBooleanParameter(HttpProtocolParams.USE_EXPECT_CONTINUE, false);

            // The pool allows 50 connections in total and 30 per route, and waiting for a free
            // pooled connection gives up after 1000 ms.
            org.apache.http.conn.params.ConnManagerParams.setMaxTotalConnections(params, 50);
            org.apache.http.conn.params.ConnManagerParams
                    .setMaxConnectionsPerRoute(params, new org.apache.http.conn.params.ConnPerRouteBean(30));
            org.apache.http.conn.params.ConnManagerParams.setTimeout(params, 1000);

            // Connecting may take up to 20 s, a read may idle up to 30 s, and the socket buffer is
            // 16 KiB.
            HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
            HttpConnectionParams.setSoTimeout(params, 30 * 1000);
            HttpConnectionParams.setSocketBufferSize(params, 16 * 1024);
            HttpProtocolParams.setUseExpectContinue(params, false);
            // Redirects are followed automatically, and the client's own authentication handling
            // is off.
            HttpClientParams.setRedirecting(params, true);
            HttpClientParams.setAuthenticating(params, false);
            org.apache.http.params.HttpProtocolParams.setUserAgent(params, "msp");

            try {
                SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
                // With strict hostname checking, an https connection fails when the certificate
                // name does not match the requested host.
                sf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                Scheme httpsScheme = new Scheme("https", sf, 443);
                Scheme httpScheme = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);
                SchemeRegistry schemeRegistry = new SchemeRegistry();
                schemeRegistry.register(httpsScheme);
                schemeRegistry.register(httpScheme);
                ClientConnectionManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);
                instance = new HttpClientManager(cm, params);
            } catch (Exception e) {
                // This client uses the library's default connection manager instead of the pooled
                // one and the scheme registry built above.
                instance = new HttpClientManager(params);
            }

        }

        return instance;
    }

    /**
     * Execute a request http request and returns the result.
     *
     * @param request
     *         the request to execute
     *
     * @return the http response
     * @throws Exception
     *            the Exception
     */
    public final HttpResponse execute(HttpUriRequest request) throws Exception {
        try {
            return client.execute(request);
        } catch (Exception e) {
            // Callers get the original failure through getCause().
            throw new Exception(e);
        }
    }

    /**
     * Shutdown the threads and other resources allocated for the internal http client. The client should not be used
     * hereinafter.
     */
    public final void shutdown() {
        // The local variable shadows the field; the shared instance is cleared only when a
        // connection manager exists.
        ClientConnectionManager client = this.client.getConnectionManager();
        if (client != null) {
            client.shutdown();
            instance = null;
        }
    }
}
