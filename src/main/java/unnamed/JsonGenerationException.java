/*
 * Service exception raised when generating JSON, optionally carrying an error body.
 */
package unnamed;

public class JsonGenerationException extends ServiceException {

    public JsonGenerationException(ErrorBody errorBody) {
        super(errorBody);
    }

    public JsonGenerationException() {
        super();
    }
}
