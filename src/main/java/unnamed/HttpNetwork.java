package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The queue's network: sends one request over HttpURLConnection and returns the raw reply.
 */
public class HttpNetwork implements ResourceLoader {
    private static final int TIMEOUT_MS = 15000;

    @Override
    public ErrorBody load(Request2<?> request) throws ServiceException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getIdentifier()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.getMethod());
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int statusCode = connection.getResponseCode();
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    data.write(buffer, 0, count);
                }
                in.close();
            }
            Map<String, String> responseHeaders = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            ErrorBody response = new ErrorBody(statusCode, data.toByteArray(), responseHeaders);
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new CredentialsException(response);
            }
            if (statusCode < 200 || statusCode > 299) {
                throw new JsonGenerationException(response);
            }
            return response;
        } catch (IOException e) {
            throw new JsonMappingException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
