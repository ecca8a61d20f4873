/*
 * Service exception for JSON mapping failures, optionally wrapping a cause.
 */
package unnamed;

public class JsonMappingException extends ServiceException {


    public JsonMappingException() { }

    public JsonMappingException(Throwable cause) {
        super(cause);
    }

}
