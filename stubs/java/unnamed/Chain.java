// Stand-in for OkHttp's interceptor Chain, named by the unused Interceptor copy; no member of it is called.
package unnamed;

public interface Chain {
}
