package unnamed;

import java.util.Map;

/**
 * A raw HTTP reply: status, body bytes and headers.
 */
public class ErrorBody {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public ErrorBody(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
