/*
 * Wraps another LoadProvider so single parts can be overridden. Each getter returns the locally
 * held part when it is non-null and otherwise asks the parent, while the model loader always comes
 * from the parent. Setters exist here for the source decoder and the data fetcher.
 */
package unnamed;

import java.io.File;

public class LoadProviderWrapper<A, T, Z, R> implements Cloneable, LoadProvider<A, T, Z, R> {

    private final LoadProvider<A, T, Z, R> parent;
    private KeyedLoader<File, Z> fileDecoder;
    private KeyedLoader<T, Z> sourceDecoder;
    private DataEncoder<T> dataFetcher;
    private ResourceProvider<Z> encoder;
    private ResourceTranscoder<Z, R> transcoder;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy so both routes give the same shallow copy.
        return copy();
    }

    public LoadProviderWrapper(LoadProvider<A, T, Z, R> parent) {
        this.parent = parent;
    }

    @Override
    public ModelLoader<A, T> getModelLoader() {
        return parent.getModelLoader();
    }

    public void setSourceDecoder(KeyedLoader<T, Z> sourceDecoder) {
        this.sourceDecoder = sourceDecoder;
    }

    public void setDataFetcher(DataEncoder<T> dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    @Override
    public KeyedLoader<File, Z> getCacheDecoder() {
        // A null local value means no override, so the parent's decoder is used.
        return fileDecoder != null ? fileDecoder : parent.getCacheDecoder();
    }

    @Override
    public KeyedLoader<T, Z> getSourceDecoder() {
        return sourceDecoder != null ? sourceDecoder : parent.getSourceDecoder();
    }

    @Override
    public DataEncoder<T> getSourceEncoder() {
        return dataFetcher != null ? dataFetcher : parent.getSourceEncoder();
    }

    @Override
    public ResourceProvider<Z> getEncoder() {
        return encoder != null ? encoder : parent.getEncoder();
    }

    @Override
    public ResourceTranscoder<Z, R> getTranscoder() {
        return transcoder != null ? transcoder : parent.getTranscoder();
    }

    /**
     * Shallow copy: the copy shares the parent and the part references, but setting a part on one
     * copy afterwards leaves the other unchanged. The class implements Cloneable, and the checked
     * exception is rethrown unchecked.
     */
    public LoadProviderWrapper<A, T, Z, R> copy() {
        try {
            return (LoadProviderWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
