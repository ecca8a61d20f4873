/*
 * Adds to CacheDataProvider two accessors: one for a ModelLoader from A to T and one for a
 * ResourceTranscoder from Z to R.
 */
package unnamed;

public interface LoadProvider<A, T, Z, R> extends CacheDataProvider<T, Z> {
    public ModelLoader<A, T> getModelLoader();

   public ResourceTranscoder<Z, R> getTranscoder();

}
