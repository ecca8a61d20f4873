/*
 * Contract for intercepting a request with its Chain, plus a do-nothing default instance.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
    Interceptor DEFAULT = new NullInterceptor();

    Response intercept(Request request, Chain chain) throws IOException;

}
