/*
 * Supplies decoders from source data and from a cached File, plus encoders, for source type T and
 * result type Z.
 */
package unnamed;

import java.io.File;

public interface CacheDataProvider<T, Z> {

	KeyedLoader<File, Z> getCacheDecoder();

	ResourceProvider<Z> getEncoder();

	KeyedLoader<T, Z> getSourceDecoder();

	DataEncoder<T> getSourceEncoder();
}
