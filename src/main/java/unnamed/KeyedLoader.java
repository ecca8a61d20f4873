package unnamed;

import java.io.IOException;

/**
 * Loads a {@link Resource} from a model.
 *
 * @param <T> The type of the model.
 * @param <V> The type of resource that will be loaded.
 */
public interface KeyedLoader<T, V> {
    /**
     * Returns a string key identifying this loader.
     */
    public String getKey();

    public Resource<V> load(T model, int width, int height) throws IOException;
}
