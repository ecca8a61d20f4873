// Stand-in for OkHttp's Request, named by the unused Interceptor copy; no member of it is called.
package unnamed;

public class Request {
}
