package unnamed;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Sends one request with extra headers and returns the raw response.
 */
public interface HttpTransport {

    HttpResponse execute(Request2<?> request, Map<String, String> headers) throws IOException, CredentialsException;
}
