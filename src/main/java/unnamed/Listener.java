/*
 * Callback that receives either the exception from a failed operation or the resulting Resource.
 */
package unnamed;

public interface Listener {

    void onError(Exception e);

    void onSuccess(Resource<?> result);
}
