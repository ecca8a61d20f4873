package unnamed;

import java.io.File;

/**
 * A {@link CacheDataProvider} that does not provide any of its resources.
 *
 * @param <T> The type of data handled by the provider.
 * @param <Z> The type of resource handled by the provider.
 */
public class EmptyDataLoadProvider<T, Z> implements CacheDataProvider<T, Z> {

    /**
     * One stateless instance serves every type pair, which is why the unchecked cast in
     * getInstance is harmless.
     */
    private static final CacheDataProvider<?, ?> instance = new EmptyDataLoadProvider<>();

    /**
     * Returns the shared empty provider, whose getters all return {@code null}.
     *
     * @param <T> The type of data handled by the provider.
     * @param <Z> The type of resource handled by the provider.
     */
    @SuppressWarnings("unchecked")
    public static <T, Z> CacheDataProvider<T, Z> getInstance() {
        // Callers share this object, so they must handle null from every getter.
        return (CacheDataProvider<T, Z>) instance;
    }

    /**
     * Returns {@code null}.
     */
    @Override
    public DataEncoder<T> getSourceEncoder() {
        return null;
    }

    /**
     * Returns {@code null}.
     */
    @Override
    public KeyedLoader<T, Z> getSourceDecoder() {
        return null;
    }

    /**
     * Returns {@code null}.
     */
    @Override
    public KeyedLoader<File, Z> getCacheDecoder() {
        return null;
    }

    /**
     * Returns {@code null}.
     */
    @Override
    public ResourceProvider<Z> getEncoder() {
        return null;
    }
}
