/*
 * Callback interface that receives a single ItemBuilder result through onResult.
 */
package unnamed;

public interface ResultCallback {
    public void onResult(ItemBuilder result);
}
