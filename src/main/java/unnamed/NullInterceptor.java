/*
 * Interceptor that ignores its arguments and always returns null; it backs the interface's
 * default.
 */
package unnamed;

final class NullInterceptor implements Interceptor {
    @Override
    public Response intercept(Request request, Chain chain) {
        return null;
    }
}
