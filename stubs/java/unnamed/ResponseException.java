// Stand-in for the Alipay SDK's HTTP layer: an HTTP answer that could not be read.
package unnamed;

public class ResponseException extends Exception {

    public ResponseException() {
    }

    public ResponseException(String message) {
        super(message);
    }
}
