/*
 * Loads a request, returning an ErrorBody or failing with ServiceException.
 */
package unnamed;

public interface ResourceLoader {

	ErrorBody load(final Request2<?> request) throws ServiceException;
}
